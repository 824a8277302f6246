/*
 * Mutable holder of one backend answer in the data layer; BaseEntityJsonMapper fills it from the
 * response text.
 */
package com.jalmelor.gpstracker.data.entity;

/**
 * Answer as the data layer reads it, field for field the backend's wrapper: id, code, level, message,
 * data and head.
 */
public class ResultsEntity {
    private int id;
    /**
     * Set to -1 when the body is not the wrapper; then id stays 0 and level, message, data and
     * head stay null.
     */
    private int code;
    /**
     * Filled with a String: a JSON string value's content, or the JSON text of an object or array.
     */
    private Object data;
    private String level;
    private String message;
    private Object head;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getHead() {
        return head;
    }

    public void setHead(Object head) {
        this.head = head;
    }
}
