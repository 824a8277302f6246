/*
 * Two-valued outcome marker for a response, SUCCESS or ERROR.
 */
package com.jalmelor.gpstracker.data.net.utils;

public enum StatusResponse {
    SUCCESS,
    ERROR
}
