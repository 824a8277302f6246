/*
 * Stand-in for the Google Maps SDK (play-services-maps), which only forwards to the Google Play
 * services app that no machine here has. Only the members this app calls; it keeps what the app
 * adds so that a caller can read it back.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
