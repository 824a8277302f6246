package com.jalmelor.gpstracker.data.entity;

/**
 * Request as the data layer sends it: a body (a Map or a JSON text) and the auth header as JSON text.
 */
public class RequestAppEntity {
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
