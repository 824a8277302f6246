/*
 * Stand-in for the Google Maps SDK (play-services-maps), which only forwards to the Google Play
 * services app that no machine here has. Only the members this app calls; it keeps what the app
 * adds so that a caller can read it back.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

/** A plain view: a light background, the polylines and one dot for each marker around the camera target. */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    /** Hands the map over on the main thread, after the caller returns, as the real SDK does. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_NORMAL ? Color.rgb(232, 240, 226) : Color.rgb(120, 140, 110));
        LatLng target = map.getCameraPosition().target;
        double metersPerPixel = 40000000 / (256 * Math.pow(2, map.getCameraPosition().zoom));
        double degreesPerPixel = metersPerPixel / 111320;
        paint.setColor(Color.rgb(21, 101, 192));
        paint.setStrokeWidth(4);
        for (Polyline polyline : map.getPolylines()) {
            for (int i = 1; i < polyline.getPoints().size(); i++) {
                LatLng from = polyline.getPoints().get(i - 1);
                LatLng to = polyline.getPoints().get(i);
                canvas.drawLine(x(from, target, degreesPerPixel), y(from, target, degreesPerPixel),
                        x(to, target, degreesPerPixel), y(to, target, degreesPerPixel), paint);
            }
        }
        paint.setColor(Color.rgb(191, 25, 7));
        for (Marker marker : map.getMarkers()) {
            canvas.drawCircle(x(marker.getPosition(), target, degreesPerPixel), y(marker.getPosition(), target, degreesPerPixel), 12, paint);
        }
    }

    private float x(LatLng point, LatLng target, double degreesPerPixel) {
        return (float) (getWidth() / 2 + (point.longitude - target.longitude) / degreesPerPixel);
    }

    private float y(LatLng point, LatLng target, double degreesPerPixel) {
        return (float) (getHeight() / 2 - (point.latitude - target.latitude) / degreesPerPixel);
    }
}
