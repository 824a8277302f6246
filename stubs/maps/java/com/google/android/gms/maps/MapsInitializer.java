/*
 * Stand-in for the Google Maps SDK (play-services-maps), which only forwards to the Google Play
 * services app that no machine here has. Only the members this app calls; it keeps what the app
 * adds so that a caller can read it back.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Nothing to load in the stand-in; 0 is the real SDK's success code. */
    public static int initialize(Context context) {
        return 0;
    }
}
