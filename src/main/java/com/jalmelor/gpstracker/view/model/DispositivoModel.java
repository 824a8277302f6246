/*
 * Mutable data holder for one tracking device, the vehicle it is fitted to, its GPS platform and a
 * photo reference. Each field is reached through a plain getter and setter pair that stores or
 * returns the value as given, with no validation, copying or derived state. Numeric ids start at 0
 * and text fields start at null until a setter runs, so 0 and null are the only built-in markers
 * for unset data.
 */
package com.jalmelor.gpstracker.view.model;

public class DispositivoModel {
    /**
     * Int ids cannot hold null, so a record whose id was never set reads as 0 rather than as
     * absent.
     */
    private int iddispositivo;
    private int idcontratos;
    private String imei;
    private String modelogps;
    private String nrosim;
    private String placa;
    private String alias;
    private String serie;
    private String marca_vehiculo;
    private String modelo_vehiculo;
    private int idplataformagps;
    /**
     * This text name is kept beside idplataformagps, but each has its own setter, so nothing here
     * keeps the two in agreement.
     */
    private String plataforma;
    /**
     * The photo path and the photo URL are separate fields, and setting one leaves the other as it
     * was.
     */
    private String ruta_foto;
    private String url_foto;

    public int getIdcontratos() {
        return idcontratos;
    }

    public void setIdcontratos(int idcontratos) {
        this.idcontratos = idcontratos;
    }

    public int getIddispositivo() {
        return iddispositivo;
    }

    public void setIddispositivo(int iddispositivo) {
        this.iddispositivo = iddispositivo;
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

    public String getModelogps() {
        return modelogps;
    }

    public void setModelogps(String modelogps) {
        this.modelogps = modelogps;
    }

    public String getNrosim() {
        return nrosim;
    }

    public void setNrosim(String nrosim) {
        this.nrosim = nrosim;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    public int getIdplataformagps() {
        return idplataformagps;
    }

    public void setIdplataformagps(int idplataformagps) {
        this.idplataformagps = idplataformagps;
    }

    public String getPlataforma() {
        return plataforma;
    }

    public void setPlataforma(String plataforma) {
        this.plataforma = plataforma;
    }

    public String getRuta_foto() {
        return ruta_foto;
    }

    public void setRuta_foto(String ruta_foto) {
        this.ruta_foto = ruta_foto;
    }

    public String getUrl_foto() {
        return url_foto;
    }

    public void setUrl_foto(String url_foto) {
        this.url_foto = url_foto;
    }
}
