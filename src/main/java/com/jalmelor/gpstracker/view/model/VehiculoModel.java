/*
 * Groups one device record, its latest tracker report and the Google Maps marker drawn for it, so
 * the data and its map pin travel together. The three references are set independently, and each
 * may be null.
 */
package com.jalmelor.gpstracker.view.model;

import com.google.android.gms.maps.model.Marker;

public class VehiculoModel {
    private DispositivoModel dispositivoModel;
    private TrackerModel trackerModel;
    private Marker locationmarker;//for really time markerplacelocation

    public Marker getLocationmarker() {
        return locationmarker;
    }

    public void setLocationmarker(Marker locationmarker) {
        this.locationmarker = locationmarker;
    }

    public DispositivoModel getDispositivoModel() {
        return dispositivoModel;
    }

    public void setDispositivoModel(DispositivoModel dispositivoModel) {
        this.dispositivoModel = dispositivoModel;
    }

    public TrackerModel getTrackerModel() {
        return trackerModel;
    }

    public void setTrackerModel(TrackerModel trackerModel) {
        this.trackerModel = trackerModel;
    }

}
