package com.jalmelor.gpstracker.view.model;

/**
 * Request as a presenter builds it: a body (a Map or a JSON text) and the auth header as JSON text.
 */
public class RequestAppModel {
    private Object body;
    private Object header;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public Object getHeader() {
        return header;
    }

    public void setHeader(Object header) {
        this.header = header;
    }
}
