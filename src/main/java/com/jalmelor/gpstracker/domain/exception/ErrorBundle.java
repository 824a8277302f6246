package com.jalmelor.gpstracker.domain.exception;

/**
 * Carries the exception of a failed use case to the presenters.
 */
public interface ErrorBundle {
    Exception getException();
}
