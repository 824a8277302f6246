/*
 * Checked exception that ResultsResponse stores for HTTP 401 and 403 replies.
 */
package com.jalmelor.gpstracker.data.exception;

public class NotAuthorizedExcepcion extends Exception {

    public NotAuthorizedExcepcion() {

    }

    public NotAuthorizedExcepcion(Throwable throwable) {
        super(throwable);
    }

}
