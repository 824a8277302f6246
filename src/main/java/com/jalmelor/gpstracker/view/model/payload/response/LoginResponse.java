/*
 * Holds the logged-in user's session. Presenters read it through getLoginResponse to sign platform
 * requests and to fill command requests.
 */
package com.jalmelor.gpstracker.view.model.payload.response;

/**
 * The user's session as the backend's login answer gives it; SharedPrefManager stores and rebuilds it.
 */
public class LoginResponse {
    private int id;
    private int idcliente;
    private int idempresa;
    /**
     * Company id on the old GPS platform; TrackerPresenter sends it as "company".
     */
    private int idcompanyplatold;
    private int idsucursal;
    private String ruc;
    /**
     * strUser of new-platform requests, part of their MD5 sign, and "usuario" of the engine
     * command.
     */
    private String username;
    private String namecustomer;
    private boolean recordaraccess;
    /**
     * Kept beside the token; the two together make up the session's credentials.
     */
    private String tokenType;
    /**
     * Sent as strToken in signed new-platform requests.
     */
    private String token;
    /**
     * Stored alongside the token as part of the session.
     */
    private String refreshtoken;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdcliente() {
        return idcliente;
    }

    public void setIdcliente(int idcliente) {
        this.idcliente = idcliente;
    }

    public int getIdempresa() {
        return idempresa;
    }

    public void setIdempresa(int idempresa) {
        this.idempresa = idempresa;
    }

    public int getIdcompanyplatold() {
        return idcompanyplatold;
    }

    public void setIdcompanyplatold(int idcompanyplatold) {
        this.idcompanyplatold = idcompanyplatold;
    }

    public void setIdsucursal(int idsucursal) {
        this.idsucursal = idsucursal;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNamecustomer() {
        return namecustomer;
    }

    public void setNamecustomer(String namecustomer) {
        this.namecustomer = namecustomer;
    }

    public boolean isRecordaraccess() {
        return recordaraccess;
    }

    public void setRecordaraccess(boolean recordaraccess) {
        this.recordaraccess = recordaraccess;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshtoken() {
        return refreshtoken;
    }

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }
}
