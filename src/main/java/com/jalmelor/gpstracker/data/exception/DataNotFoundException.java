/*
 * Checked exception with no message, built either empty or around a cause.
 */
package com.jalmelor.gpstracker.data.exception;

public class DataNotFoundException  extends Exception {

    public DataNotFoundException() {

    }

    public DataNotFoundException(Throwable throwable) {
        super(throwable);
    }

}
