package com.jalmelor.gpstracker.data.entity;

/**
 * Login body as RestApiAuthImpl reads it from the request's JSON text.
 */
public class AuthEntity {
    private String ruc;
    private String usuario;
    private String password;
    private boolean recordarpass;
}
