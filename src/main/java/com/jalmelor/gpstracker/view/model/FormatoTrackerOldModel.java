package com.jalmelor.gpstracker.view.model;

/**
 * One position record of the old GPS platform, every field as text: date as dd/MM/yyyy, time as
 * HH:mm:ss, and latitude and longitude with their sign inverted.
 */
public class FormatoTrackerOldModel {
    private String idtracker;
    private String latx;
    private String longt;
    private String speed;
    private String date;
    private String time;
    private String address;

    public String getIdtracker() {
        return idtracker;
    }

    public String getLatx() {
        return latx;
    }

    public String getLongt() {
        return longt;
    }

    public String getSpeed() {
        return speed;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }
}
