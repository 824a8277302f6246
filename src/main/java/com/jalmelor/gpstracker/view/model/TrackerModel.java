/*
 * Mutable snapshot of one tracker report, holding position, motion, signal, vehicle and alarm
 * readings as raw numbers plus a few text fields. Getters and setters store and return values
 * unchanged, without conversion or range checks. Units and the meaning of each state code are
 * decided by whoever fills the object.
 */
package com.jalmelor.gpstracker.view.model;

public class TrackerModel {
    /**
     * The explicit zero initialisers match Java's defaults for int and double, so every numeric
     * field starts at 0 whether or not it has one.
     */
    private int id = 0;
    private String strTEID;
    private int nTime;
    /**
     * With both coordinates at 0, an unset position cannot be told apart from a real fix at
     * latitude 0, longitude 0.
     */
    private double dbLon = 0;
    private double dbLat = 0;
    private int nDirection;
    private int nSpeed = 0;
    private int nGSMSignal;
    private int nGPSSignal;
    private int nFuel;
    private int nMileage = 0;
    private int nTemp;
    private int nCarState;
    private int nTEState;
    private int nAlarmState;
    /**
     * Free-form extra text with no parsing here, starting as null.
     */
    private String strOther;
    private int nStartTime;
    private int nStartMileage;
    /**
     * Unlike the other text fields, which start as null, the address starts as an empty string, so
     * getStrAddress returns "" rather than null until it is set.
     */
    private String strAddress = "";

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public int getID() {
        return id;
    }

    public void setID(int ID) {
        this.id = ID;
    }

    public String getStrTEID() {
        return strTEID;
    }

    public void setStrTEID(String strTEID) {
        this.strTEID = strTEID;
    }

    /**
     * The time is held in an int, so no value above Integer.MAX_VALUE (2147483647) can be stored
     * here.
     */
    public int getnTime() {
        return nTime;
    }

    public void setnTime(int nTime) {
        this.nTime = nTime;
    }

    public double getDbLon() {
        return dbLon;
    }

    public void setDbLon(double dbLon) {
        this.dbLon = dbLon;
    }

    public double getDbLat() {
        return dbLat;
    }

    public void setDbLat(double dbLat) {
        this.dbLat = dbLat;
    }

    public int getnDirection() {
        return nDirection;
    }

    public void setnDirection(int nDirection) {
        this.nDirection = nDirection;
    }

    public int getnSpeed() {
        return nSpeed;
    }

    public void setnSpeed(int nSpeed) {
        this.nSpeed = nSpeed;
    }

    public int getnGSMSignal() {
        return nGSMSignal;
    }

    public void setnGSMSignal(int nGSMSignal) {
        this.nGSMSignal = nGSMSignal;
    }

    public int getnGPSSignal() {
        return nGPSSignal;
    }

    public void setnGPSSignal(int nGPSSignal) {
        this.nGPSSignal = nGPSSignal;
    }

    public int getnFuel() {
        return nFuel;
    }

    public void setnFuel(int nFuel) {
        this.nFuel = nFuel;
    }

    public int getnMileage() {
        return nMileage;
    }

    public void setnMileage(int nMileage) {
        this.nMileage = nMileage;
    }

    public int getnTemp() {
        return nTemp;
    }

    public void setnTemp(int nTemp) {
        this.nTemp = nTemp;
    }

    public int getnCarState() {
        return nCarState;
    }

    public void setnCarState(int nCarState) {
        this.nCarState = nCarState;
    }

    public int getnTEState() {
        return nTEState;
    }

    public void setnTEState(int nTEState) {
        this.nTEState = nTEState;
    }

    public int getnAlarmState() {
        return nAlarmState;
    }

    public void setnAlarmState(int nAlarmState) {
        this.nAlarmState = nAlarmState;
    }

    public String getStrOther() {
        return strOther;
    }

    public void setStrOther(String strOther) {
        this.strOther = strOther;
    }

    public int getnStartTime() {
        return nStartTime;
    }

    public void setnStartTime(int nStartTime) {
        this.nStartTime = nStartTime;
    }

    public int getnStartMileage() {
        return nStartMileage;
    }

    public void setnStartMileage(int nStartMileage) {
        this.nStartMileage = nStartMileage;
    }
}
