package com.jalmelor.gpstracker.domain.exception;

/**
 * {@link ErrorBundle} that wraps the exception as it was received.
 */
public class DefaultErrorBundle implements ErrorBundle {
    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
