/*
 * Three request kinds: one GET and two POST variants, POST_MAP and POST_JSON.
 */
package com.jalmelor.gpstracker.data.net.utils;

public enum RequestMetodo {
    GET,
    POST_MAP,
    POST_JSON
}
