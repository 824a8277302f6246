/*
 * Mutable record for one entry of command history. It pairs client and contract ids and the target
 * device and vehicle details with the command text, its type and a registration time. Each field
 * has a plain getter and setter that store and return the value unchanged, without checks.
 */
package com.jalmelor.gpstracker.view.model;

public class HistoriaCmdModel {
    /**
     * Int ids default to 0 when they are never set.
     */
    private int idhistoriacmd;
    private int idcliente;
    /**
     * This field is named idcontrato here, while DispositivoModel names its field idcontratos, so
     * code that copies between the two classes must use each class's own accessor.
     */
    private int idcontrato;
    private String tipocmd;
    private String imei;
    private String serie;
    private String marca_vehiculo;
    private String modelo_vehiculo;
    private String alias;
    private String placa;
    private String comando;
    private String nrosim;
    /**
     * The registration time is kept as raw text and nothing here parses or validates it, so any
     * rules for format or ordering belong to the code that fills it.
     */
    private String fechareg;

    public int getIdhistoriacmd() {
        return idhistoriacmd;
    }

    public void setIdhistoriacmd(int idhistoriacmd) {
        this.idhistoriacmd = idhistoriacmd;
    }

    public int getIdcliente() {
        return idcliente;
    }

    public void setIdcliente(int idcliente) {
        this.idcliente = idcliente;
    }

    public int getIdcontrato() {
        return idcontrato;
    }

    public void setIdcontrato(int idcontrato) {
        this.idcontrato = idcontrato;
    }

    public String getTipocmd() {
        return tipocmd;
    }

    public void setTipocmd(String tipocmd) {
        this.tipocmd = tipocmd;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getMarca_vehiculo() {
        return marca_vehiculo;
    }

    public void setMarca_vehiculo(String marca_vehiculo) {
        this.marca_vehiculo = marca_vehiculo;
    }

    public String getModelo_vehiculo() {
        return modelo_vehiculo;
    }

    public void setModelo_vehiculo(String modelo_vehiculo) {
        this.modelo_vehiculo = modelo_vehiculo;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getComando() {
        return comando;
    }

    public void setComando(String comando) {
        this.comando = comando;
    }

    public String getNrosim() {
        return nrosim;
    }

    public void setNrosim(String nrosim) {
        this.nrosim = nrosim;
    }

    public String getFechareg() {
        return fechareg;
    }

    public void setFechareg(String fechareg) {
        this.fechareg = fechareg;
    }
}
