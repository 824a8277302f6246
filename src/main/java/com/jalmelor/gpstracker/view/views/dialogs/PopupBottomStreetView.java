/*
 * Shows a bottom sheet with an interactive Street View panorama at a given latitude and longitude.
 * The position is kept in the fragment arguments and read back in onCreate, so it survives the
 * system rebuilding the sheet. When the view is created the panorama view is started and asked for
 * its panorama asynchronously; onStreetViewPanoramaReady then moves it to the stored position and
 * turns on gestures and navigation. onDestroyView pauses and destroys the panorama view.
 */
package com.jalmelor.gpstracker.view.views.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.views.IBase;

public class PopupBottomStreetView extends BottomSheetDialogFragment implements IBase, OnStreetViewPanoramaReadyCallback {
    private static String TAG ="PopupBottomStreetView";
    /**
     * Only set by the two-argument constructor; a sheet rebuilt by the system leaves it null.
     */
    Context context;
    private StreetViewPanoramaView mMapViewStreet;
    private StreetViewPanorama streetViewPanorama;
    private double dlatitud;
    private double dlongitud;

    /**
     * Used by the system to make the sheet again after a rotation or a restart; the position then
     * comes back from the arguments.
     */
    public PopupBottomStreetView() {
    }

    /**
     * Keeps the position in fields and in the arguments under dlatitud and dlongitud, the keys
     * onCreate reads.
     */
    public PopupBottomStreetView(Context context,double dlatitud,double dlongitud) {
        this.context = context;
        this.dlatitud = dlatitud;
        this.dlongitud = dlongitud;
        Bundle arguments = new Bundle();
        arguments.putDouble("dlatitud", dlatitud);
        arguments.putDouble("dlongitud", dlongitud);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dlatitud = getArguments().getDouble("dlatitud");
        dlongitud = getArguments().getDouble("dlongitud");
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bottom_streetview, container, false);
        ButterKnife.bind(this,v);
        Log.i(TAG, "onCreateView --Crea el Objeto StreetView");
        // Looked up by hand rather than through binding; if the layout lacks this id it stays null
        // and onViewCreated and onDestroyView skip it.
        mMapViewStreet = v.findViewById(R.id.tackermapstretview);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mMapViewStreet != null) {
            Log.i(TAG, "FIN-CARGA -MAPA | onCreate");
            // The panorama view has its own lifecycle that must be forwarded: onCreate with no
            // saved state, then onResume, before asking for the panorama.
            mMapViewStreet.onCreate(null);
            Log.i(TAG, "FIN-CARGA -MAPA | onResume");
            mMapViewStreet.onResume();
            Log.i(TAG, "FIN-CARGA -MAPA | getMapAsync");
            // The callback comes later; streetViewPanorama stays null until
            // onStreetViewPanoramaReady runs.
            mMapViewStreet.getStreetViewPanoramaAsync(this);
        }
        Init();
    }

    @Override
    public void onDestroyView() {
        // The panorama view that onViewCreated started ends with the sheet's view.
        if (mMapViewStreet != null) {
            mMapViewStreet.onPause();
            mMapViewStreet.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.i(TAG, "onDismiss ");
    }

    @Override
    public void Init() {

    }

    @Override
    public void Events() {

    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama svp) {
        Log.i(TAG, "INI-MAPA | onStreetViewPanoramaReady");
        streetViewPanorama = svp;
        Log.i(TAG, "INI-MAPA | onStreetViewPanoramaReady Laitutd->"+this.dlatitud);
        Log.i(TAG, "INI-MAPA | onStreetViewPanoramaReady Longitud->"+this.dlongitud);
        // The coordinates read from the arguments are used as they are, with no range check here;
        // LatLng itself clamps latitude and wraps longitude, so a longitude of 190 becomes -170.
        streetViewPanorama.setPosition(new LatLng(this.dlatitud,this.dlongitud));
        streetViewPanorama.setStreetNamesEnabled(true);
        streetViewPanorama.setPanningGesturesEnabled(true);
        streetViewPanorama.setZoomGesturesEnabled(true);
        streetViewPanorama.setUserNavigationEnabled(true);
        Log.i(TAG, "FIN-MAPA | onStreetViewPanoramaReady");
    }

}
