/*
 * Plain mutable holder for four String values: a token, a refresh token, a token type and a user
 * name. Each is read and written through its own getter and setter, with no checks.
 */
package com.jalmelor.gpstracker.data.entity;

public class HeadAuthorizeEntity {
    private String token;
    private String tokenrefresh;
    private String typetoken;
    private String username;

    /**
     * Leaves all four fields null until a setter runs.
     */
    public HeadAuthorizeEntity() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenrefresh() {
        return tokenrefresh;
    }

    public void setTokenrefresh(String tokenrefresh) {
        this.tokenrefresh = tokenrefresh;
    }

    public String getTypetoken() {
        return typetoken;
    }

    public void setTypetoken(String typetoken) {
        this.typetoken = typetoken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
