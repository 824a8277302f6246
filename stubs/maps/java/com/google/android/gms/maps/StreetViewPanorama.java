/*
 * Stand-in for the Google Maps SDK (play-services-maps), which only forwards to the Google Play
 * services app that no machine here has. Only the members this app calls; it keeps what the app
 * adds so that a caller can read it back.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {
    private LatLng position;
    private boolean streetNamesEnabled;
    private boolean panningGesturesEnabled;
    private boolean zoomGesturesEnabled;
    private boolean userNavigationEnabled;

    StreetViewPanorama() {
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setStreetNamesEnabled(boolean enabled) {
        streetNamesEnabled = enabled;
    }

    public void setPanningGesturesEnabled(boolean enabled) {
        panningGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setUserNavigationEnabled(boolean enabled) {
        userNavigationEnabled = enabled;
    }
}
