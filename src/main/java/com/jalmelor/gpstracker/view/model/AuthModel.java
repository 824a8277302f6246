package com.jalmelor.gpstracker.view.model;

/**
 * Login form as LoginPresenter sends it: the JSON text of this object is the request body.
 */
public class AuthModel {
    private String ruc;
    private String usuario;
    private String password;
    private boolean recordarpass;

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRecordarpass(boolean recordarpass) {
        this.recordarpass = recordarpass;
    }
}
