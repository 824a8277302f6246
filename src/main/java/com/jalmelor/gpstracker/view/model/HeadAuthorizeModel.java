/*
 * Plain mutable holder for a token, a refresh token, a token type and a user name, each read and
 * written through an unchecked getter and setter pair. All four start as null until they are set.
 */
package com.jalmelor.gpstracker.view.model;

public class HeadAuthorizeModel {
    private String token;
    private String tokenrefresh;
    private String typetoken;
    private String username;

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
