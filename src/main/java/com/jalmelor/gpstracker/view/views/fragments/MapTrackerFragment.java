/*
 * Shows vehicle positions from a tracking service on a Google map and refreshes them on a timer.
 * onCreateView inflates and binds the widgets, injects the presenter and attaches itself as its
 * view. onViewCreated starts the MapView and calls Init, which reads an optional device argument
 * and schedules a ProgressUpdate task. Each tick of that task asks the presenter for one device
 * (SearchTracker) or for all devices (GetTrackerAll), chosen by isViewAll. Results arrive in
 * onShowTracker, which stores the list, fills the detail card when the list holds exactly one
 * vehicle, and redraws the markers through addMarker. A cancelled Timer cannot take new tasks, so
 * mtd_stopposition always installs a fresh one before mtd_runposition schedules on it.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.net.ParseException;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalmelor.gpstracker.AndroidAplication;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.jalmelor.gpstracker.view.model.TrackerModel;
import com.jalmelor.gpstracker.view.model.VehiculoModel;
import com.jalmelor.gpstracker.view.presenter.TrackerPresenter;
import com.jalmelor.gpstracker.view.util.Generico;
import com.jalmelor.gpstracker.view.views.IBase;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MapTrackerFragment extends Fragment implements IBase, OnMapReadyCallback, TrackerPresenter.View {

    private static final String TAG = "MapTrackerFragment";
    /**
     * The polling timer. It must be non-null when mtd_runposition schedules on it, and every
     * cancel except setStopperRead's is followed by a new instance.
     */
    private Timer timer;

    /**
     * Filled by the generated binder during ButterKnife.bind, which assigns these package-private
     * fields directly.
     */
    LinearLayout cardViewContent;

    LinearLayout labelshowprocess;

    FloatingActionButton actionButtonOff;

    FloatingActionButton actionButtonOn;

    FloatingActionButton actionButtonHistoryCmd;

    FloatingActionButton actionButtonViewAll;

    LinearLayout contentInfo;

    MaterialButton actionShowDetails;

    MaterialButton actionChangeMap;

    MaterialButton actionShared;

    MaterialButton actionStretView;

    TextView txt_placa;

    TextView txt_modelovhc;

    TextView txt_alias;

    TextView txt_sim;

    TextView txt_fechahora;

    TextView txt_state;

    TextView txt_velocidad;

    TextView txt_viaje;

    TextView txt_direccion;

    /**
     * Looked up with findViewById rather than through the binder. Its lifecycle calls are
     * forwarded by hand in onViewCreated, onDestroy and onLowMemory.
     */
    MapView mMapView;
    /**
     * Null until onMapReady runs, so the map-type button, the view-all button, setDispositivo and
     * onShowTracker all rely on the map having loaded first.
     */
    GoogleMap mGoogleMap;

    /**
     * Filled by initializeDagger and usable only after that call; onDestroy sets it to null.
     */
    @Inject
    TrackerPresenter presenter;

    /**
     * Message codes for handler: SHOW_LOG makes labelshowprocess visible and HIDE_LOG hides it.
     */
    private static final int SHOW_LOG = 1;
    private static final int HIDE_LOG = 0;

    /**
     * isViewAll decides what each timer tick requests. bFlgPause records that onPause stopped
     * polling, so onResume restarts it only in that case.
     */
    boolean isRunning = false;
    boolean isViewAll = false;
    boolean bFlgPause = false;

    /**
     * InputdispositivoModel is the device polled in single mode. vehiculoModelSelected is the
     * vehicle that the share, street view, history and command actions work on; it is null while
     * several vehicles are shown.
     */
    DispositivoModel InputdispositivoModel = new DispositivoModel();
    VehiculoModel vehiculoModelSelected = new VehiculoModel();
    /**
     * The latest presenter result, which addMarker draws.
     */
    List<VehiculoModel> InputvehiculoModelList = new ArrayList<>();

    /**
     * Copied from MainActivity when the user asks to see all vehicles, and reused by every timer
     * tick while isViewAll is true.
     */
    List<DispositivoModel> inputdeviceList;

    AlertDialog.Builder dialogclave;
    AlertDialog dialogmainclave;

    /**
     * baseFragment is created in onViewCreated and used for toasts and alerts. callbackEvents is
     * the host activity when it implements CallbackEvents and stays null otherwise.
     */
    BaseFragment baseFragment;
    CallbackEvents callbackEvents;

    /**
     * Actions the host activity carries out for this fragment: showing history, opening street
     * view, and sending a command by SMS.
     */
    public interface CallbackEvents {
        void onActionViewHistorial(VehiculoModel vehiculoModel);
        void onActionStreet(VehiculoModel vehiculoModel);
        void onActionSendSMS(String sSim, String sCmd, String sPlaca);
    }

    public static MapTrackerFragment newInstance() {
        MapTrackerFragment fragment = new MapTrackerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the Maps SDK before the MapView is inflated and started.
        MapsInitializer.initialize(getActivity());
    }

    /**
     * Inflates and binds the widgets, injects the presenter and attaches to it, then hides the
     * detail card. The order matters: initializePresenter uses the injected field, and
     * ShowDataTrackerDispositivo uses the bound views.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maptracker, container, false);
        ButterKnife.bind(this, view);
        mMapView = view.findViewById(R.id.tackermap);
        Log.i(TAG, "FIN-CARGA | onCreateView");
        initializeDagger();
        initializePresenter();
        isRunning = true;
        ShowDataTrackerDispositivo(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getActivity() instanceof CallbackEvents) {
            callbackEvents = (CallbackEvents) getActivity();
        }
    }

    /**
     * Forwards the creation lifecycle to the MapView by hand with a null state bundle, then asks
     * for the map asynchronously. onMapReady arrives later, so Init runs while mGoogleMap may
     * still be null.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseFragment = new BaseFragment(getActivity());
        Log.i(TAG, "FIN-CARGA -MAPA | findViewById");
        if (mMapView != null) {
            mMapView.onEnterAmbient(null);
            Log.i(TAG, "FIN-CARGA -MAPA | onCreate");
            mMapView.onCreate(null);
            Log.i(TAG, "FIN-CARGA -MAPA | onResume");
            mMapView.onResume();
            Log.i(TAG, "FIN-CARGA -MAPA | getMapAsync");
            mMapView.getMapAsync(this);
        }
        Log.i(TAG, "FIN-CARGA | onViewCreated");
        Init();
    }

    /**
     * Left empty without calling super, so nothing is saved into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    //dagger2
    private void initializeDagger() {
        ((AndroidAplication) getActivity().getApplication()).getMainComponent().inject(this);
    }

    /**
     * Reads an optional DispositivoModel stored as JSON under "sdatadispositivosel"; if present,
     * the device is painted and polling starts at once. With no arguments at all, only an idle
     * timer is created, and polling waits for setDispositivo. A bundle without the key leaves the
     * timer untouched. Events runs in every case.
     */
    @Override
    public void Init(){

        Bundle bundle = getArguments();
        if (bundle != null) {
            String sDataInputDispositivo = bundle.getString("sdatadispositivosel", null);
            if (sDataInputDispositivo != null) {
                Gson gson = new Gson();
                Type typemodel = new TypeToken<DispositivoModel>() {}.getType();
                InputdispositivoModel = gson.fromJson(sDataInputDispositivo, typemodel);
                vehiculoModelSelected.setDispositivoModel(InputdispositivoModel);
                PintarInfo(vehiculoModelSelected);
                //Start Stopper
                mtd_stopposition();
                // mtd_stopposition just above has installed a fresh Timer, so this schedule cannot
                // hit a cancelled one. The first tick runs immediately.
                Log.i(TAG, "Init mtd_runposition");
                mtd_runposition();
                bFlgPause = false;
            }
        } else {
            timer = new Timer();
        }
        Events();
    }

    /**
     * Attaches the click listeners. It is called from Init after binding, so every widget used
     * here is non-null.
     */
    @Override
    public void Events(){

        actionShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the details panel and the button label together. Any other visibility,
                // such as INVISIBLE, leaves both unchanged.
                if(contentInfo.getVisibility() == View.GONE){
                    contentInfo.setVisibility(View.VISIBLE);
                    actionShowDetails.setText("Ocultar");
                }else if(contentInfo.getVisibility() == View.VISIBLE){
                    contentInfo.setVisibility(View.GONE);
                    actionShowDetails.setText("Mostrar");
                }
            }
        });

        actionChangeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between the normal and hybrid map types; any type other than normal
                // goes back to normal.
                if(mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }else{
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });

        actionShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(vehiculoModelSelected != null && vehiculoModelSelected.getTrackerModel() != null) {

                        // A longitude of exactly 0 counts as no fix yet, and nothing is shared.
                        if(vehiculoModelSelected.getTrackerModel().getDbLon() != 0) {

                            Log.i(TAG, "Lat->" + vehiculoModelSelected.getTrackerModel().getDbLat());
                            Log.i(TAG, "Lon->" + vehiculoModelSelected.getTrackerModel().getDbLon());

                            //la plataforma antigua requiere invertir el signo de las coordenadas
                            double lat = vehiculoModelSelected.getTrackerModel().getDbLat();
                            double lon = vehiculoModelSelected.getTrackerModel().getDbLon();
                            if(vehiculoModelSelected.getDispositivoModel().getIdplataformagps() == Generico.PLATAFORMA_ANTIGUA){
                                lat = vehiculoModelSelected.getTrackerModel().getDbLat() * -1;
                                lon = vehiculoModelSelected.getTrackerModel().getDbLon() * -1;
                            }

                            // Joins lat and lon with a comma into the query parameter, for example
                            // query=-12.05,-77.04, and offers the link as plain text through the
                            // system chooser.
                            String sAddress = "https://www.google.com/maps/search/?api=1&query=" + String.valueOf(lat) + "," + String.valueOf(lon);
                            Intent shareViewintent = new Intent();
                            shareViewintent.setAction(Intent.ACTION_SEND);
                            shareViewintent.putExtra(Intent.EXTRA_TEXT, sAddress);
                            shareViewintent.setType("text/plain");
                            startActivity(Intent.createChooser(shareViewintent, "Share Using"));

                        }
                    }
                } catch (Exception ex) {
                    // Any failure is only logged, so a tap with incomplete data shows nothing.
                    Log.e(TAG, ex.getMessage());
                }
            }
        });

        actionStretView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vehiculoModelSelected != null && vehiculoModelSelected.getTrackerModel() != null) {
                    // Same no-fix rule as sharing: street view is requested only when the
                    // longitude is non-zero.
                    if(vehiculoModelSelected.getTrackerModel().getDbLon() != 0) {
                        callbackEvents.onActionStreet(vehiculoModelSelected);
                    }
                }
            }
        });

        actionButtonOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 selects the switch-on variant in showDialogClave; the off button passes 1.
                showDialogClave(0);
            }
        });

        actionButtonHistoryCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vehiculoModelSelected != null){
                    callbackEvents.onActionViewHistorial(vehiculoModelSelected);
                }
            }
        });

        actionButtonOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogClave(1);
            }
        });

        actionButtonViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes the device list from the host, which must be MainActivity for this cast to
                // work. In all-vehicle mode the detail card is hidden, the map is cleared and one
                // request is made at once. The button stays hidden until onShowTracker or an error
                // callback shows it again.
                inputdeviceList = ((MainActivity)getActivity()).inputListDispositivos;
                if (inputdeviceList != null && inputdeviceList.size() > 0){

                    isViewAll = true;

                    ShowDataTrackerDispositivo(false);
                    mGoogleMap.clear();

                    presenter.GetTrackerAll(inputdeviceList);

                    actionButtonViewAll.setVisibility(View.GONE);

                }else{
                    isViewAll = false;
                }

            }
        });
    }

    /**
     * Stores the map for later drawing and opens it at a fixed point at zoom 16 until a tracker
     * result moves the camera.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.i(TAG, "FIN-MAPA | onMapReady");
        mGoogleMap = googleMap;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-13.4179481, -76.1321382), 16));
    }

    /**
     * Restarts polling only after onPause stopped it. bFlgPause is false on the first resume, when
     * Init has already started polling.
     */
    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
        if(bFlgPause){
            Log.i(TAG, "onResume mtd_runposition");
            mtd_runposition();
            bFlgPause = false;
        }
    }

    /**
     * mtd_stopposition cancels the running timer and leaves a new idle one, which onResume
     * schedules again.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        bFlgPause = true;
        mtd_stopposition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so late presenter callbacks don't reach a destroyed fragment. onPause
        // has already cancelled the polling; the fresh timer it left is cancelled here.
        presenter.setView(null);
        presenter = null;
        // The MapView gets no automatic lifecycle here, so destruction is forwarded by hand, as is
        // onLowMemory below.
        mMapView.onDestroy();
        //set false when destroy
        isRunning = false;
        setStopperRead();
        Log.i(TAG, "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        timer = null;
        Log.i(TAG, "onDetach");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Cancels and discards the timer without creating a new one, unlike mtd_stopposition. Any
     * later scheduling must go through mtd_stopposition first.
     */
    public void setStopperRead() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Switches to single-vehicle mode for a device chosen elsewhere. It shows the detail card,
     * clears the map, paints the device data and restarts polling. The tracker fields show "..."
     * until the first result arrives. It needs the map to be ready because it calls
     * mGoogleMap.clear.
     */
    public void setDispositivo(DispositivoModel dispositivoModel) {
        isViewAll = false;
        InputdispositivoModel = dispositivoModel;
        vehiculoModelSelected = new VehiculoModel();
        vehiculoModelSelected.setDispositivoModel(dispositivoModel);
        ShowDataTrackerDispositivo(true);
        mGoogleMap.clear();
        PintarInfo(vehiculoModelSelected);
        mtd_stopposition();
        mtd_runposition();
    }

    /**
     * Runs on the Timer's background thread, so the presenter requests start off the UI thread.
     * The list is emptied before each request, and onShowTracker installs the new one.
     */
    private class ProgressUpdate extends TimerTask {
        public void run() {
            // we show current vehicle
            Log.i(TAG, "ExecuteTracker");
            InputvehiculoModelList.clear();
            if (isViewAll) {
                Log.i(TAG, "GetTrackerAll");
                presenter.GetTrackerAll(inputdeviceList);
            } else {
                Log.i(TAG, "SearchTracker");
                presenter.SearchTracker(InputdispositivoModel);
            }
        }
    }

    private void mtd_runposition() {
        Log.i(TAG, "mtd_runposition");
        // Delay 0 and period 10000 ms: the first request is immediate, then one follows every ten
        // seconds until the timer is cancelled.
        timer.schedule(new ProgressUpdate(), 0, 10000L);
    }

    private void mtd_stopposition() {
        Log.i(TAG, "mtd_stopposition");
        if(timer != null) {
            timer.cancel();
        }
        timer = new Timer();
    }

    /**
     * Resets the text fields to "..." and then fills what the model holds: device data if present,
     * tracker data if present. Either part may be null; a model with only a device keeps the
     * placeholders for time, state, speed, address and trip.
     */
    public void PintarInfo(VehiculoModel vehiculoModel){
        txt_placa.setText("...");
        txt_modelovhc.setText("...");
        txt_alias.setText("...");
        txt_fechahora.setText("...");
        txt_state.setText("...");
        txt_velocidad.setText("...");
        txt_direccion.setText("...");
        txt_viaje.setText("...");
        Log.i(TAG, "PintarInfo");

        DispositivoModel dispositivoModel = vehiculoModel.getDispositivoModel();
        TrackerModel trackerModel = vehiculoModel.getTrackerModel();

        if(dispositivoModel!=null) {
                txt_placa.setText(dispositivoModel.getPlaca());
                txt_modelovhc.setText(dispositivoModel.getMarca_vehiculo() + " - " + dispositivoModel.getModelo_vehiculo());
                txt_sim.setText(dispositivoModel.getNrosim());
                txt_alias.setText(dispositivoModel.getAlias());
            }

        if(trackerModel!=null){
                txt_fechahora.setText(Generico.ConvertTimeStampFechaHora(trackerModel.getnTime()));
                // Starts as "Desconectado" in argb(255,191,25,7) and switches to "En Linea" in
                // argb(255,68,219,94) only when Generico.isOnline accepts the tracker time. A
                // ParseException keeps the first state.
                txt_state.setText("Desconectado");
                txt_state.setTextColor(Color.argb(255,191,25,7));
                try {
                    if (Generico.isOnline(trackerModel.getnTime())) {
                        txt_state.setTextColor(Color.argb(255,68,219,94));
                        txt_state.setText("En Linea");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String sVelocidad = String.valueOf(trackerModel.getnSpeed()) + " Km/h";
                txt_velocidad.setText(sVelocidad);
                // On the SINOTRACK platform the address comes from the device Geocoder applied to
                // the raw coordinates. On other platforms it is the address string carried in the
                // tracker data.
                if(vehiculoModel.getDispositivoModel().getIdplataformagps() == Generico.PLATAFORMA_SINOTRACK){
                    txt_direccion.setText(getCompleteAddressString(trackerModel.getDbLat(),trackerModel.getDbLon()));
                }else{
                    txt_direccion.setText(trackerModel.getStrAddress());
                }
                Log.i(TAG, "Recorrido: "+trackerModel.getnMileage());

                // Trip distance is the mileage difference divided by 1000 with integer division
                // and labelled km. Example: nMileage 15300 and nStartMileage 2000 give 13300, then
                // 13, so the text is "Hoy día 13km". A start value of 0 or less gives "No
                // disponible". A difference of 0 or less gives "Hoy día 0km" on SINOTRACK and "No
                // disponible" otherwise.
                int nMileage = trackerModel.getnMileage();
                int nStartMileage = trackerModel.getnStartMileage();
                String sViaje ="No disponible";

                if(nStartMileage>0) {
                    Log.i(TAG, "nMileage: " + nMileage);
                    Log.i(TAG, "nStartMileage: " + nStartMileage);
                    int nResultViaje = nMileage - nStartMileage;
                    if (nResultViaje > 0) {
                        Log.i(TAG, "nResultViaje: " + nResultViaje);
                        long nViaje = nResultViaje / 1000;
                        sViaje = "Hoy día " + nViaje + "km";
                        txt_viaje.setText(sViaje);
                    } else {
                        if(vehiculoModel.getDispositivoModel().getIdplataformagps() == Generico.PLATAFORMA_SINOTRACK){
                            sViaje = "Hoy día 0km";
                            txt_viaje.setText(sViaje);
                        } else {
                            txt_viaje.setText(sViaje);
                        }
                    }
                }else{
                    txt_viaje.setText(sViaje);
                }
            }
    }

    /**
     * Reverse-geocodes one address in the default locale and joins all its address lines with no
     * separator. Any exception is logged and gives the empty string. Geocoder.getFromLocation
     * blocks the calling thread while it looks up the address.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // The bound is inclusive because getMaxAddressLineIndex returns the last valid
                // index, not a count.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i));
                }
                strAdd = strReturnedAddress.toString();
                Log.w(TAG, strReturnedAddress.toString());
            } else {
                Log.w(TAG, "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "Canont get Address!");
        }
        return strAdd;
    }

    /**
     * Draws one marker per vehicle in InputvehiculoModelList; callers clear the map first. The
     * icon shows the state: ic_car_run with a red circle of radius 45 metres when online and
     * moving, ic_car_stop when online at speed 0, and ic_car_disconnect when offline. A
     * ParseException leaves the default icon. Each marker is rotated by the heading and anchored
     * at its centre, so it turns about the position.
     */
    public void addMarker() {

        Log.i(TAG, "Refresh addMarker");

        int isize = InputvehiculoModelList.size();
        int icount = 1;
        LatLng ui_temp = null;

        for (final VehiculoModel vehiculoModel : InputvehiculoModelList) {

            double lat = vehiculoModel.getTrackerModel().getDbLat();
            double lng = vehiculoModel.getTrackerModel().getDbLon();

            //la plataforma antigua requiere invertir el signo de las coordenadas
            if(vehiculoModel.getDispositivoModel().getIdplataformagps() == Generico.PLATAFORMA_ANTIGUA){
                lat = vehiculoModel.getTrackerModel().getDbLat() * -1;
                lng = vehiculoModel.getTrackerModel().getDbLon() * -1;
            }

            // lat and lng already carry any sign change, so the marker and the camera use the same
            // values.
            final LatLng actualposicion = new LatLng(lat, lng);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(actualposicion);
            markerOptions.title(vehiculoModel.getDispositivoModel().getPlaca());

            try {

                if(Generico.isOnline(vehiculoModel.getTrackerModel().getnTime())){

                    if(vehiculoModel.getTrackerModel().getnSpeed()>0){

                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_run));

                        CircleOptions circleOptions = new CircleOptions();
                        circleOptions.center(actualposicion);
                        circleOptions.strokeWidth(4);
                        circleOptions.strokeColor(Color.argb(255, 255, 0 , 0));
                        circleOptions.fillColor(Color.argb(32, 255, 0 , 0));
                        circleOptions.radius(45);
                        mGoogleMap.addCircle(circleOptions);

                    }else{

                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_stop));

                    }
                }else{

                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_disconnect));

                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            markerOptions.rotation(vehiculoModel.getTrackerModel().getnDirection());
            markerOptions.anchor(0.5f, 0.5f);

            mGoogleMap.addMarker(markerOptions);

            // With one vehicle, the camera centres on it at zoom 16. With several, it waits for
            // the last one and targets the first vehicle's latitude with the last vehicle's
            // longitude at zoom 14. Example: first at (-12.0, -77.0) and last at (-13.4, -76.1)
            // give (-12.0, -76.1). An empty list moves nothing.
            if (isize > 1) {

                if (icount == 1) {
                    ui_temp = new LatLng(lat, lng);
                }

                if (isize == icount) {

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(ui_temp.latitude, actualposicion.longitude))
                            .zoom(14)
                            .tilt(10)
                            .build();

                    mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }

            } else {

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(actualposicion)
                        .zoom(16)
                        .tilt(10)
                        .build();

                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

            icount++;
        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the fragment. Callers on other threads can toggle labelshowprocess through messages.
     */
    protected Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            int key = msg.what;
            switch (key) {
                case SHOW_LOG:
                    labelshowprocess.setVisibility(View.VISIBLE);
                    break;

                case HIDE_LOG:
                    labelshowprocess.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * true posts SHOW_LOG and false posts HIDE_LOG. The visibility changes when the handler
     * processes the message, not during this call.
     */
    public void showHandler(boolean show) {
        handler.sendEmptyMessage(show ? SHOW_LOG : HIDE_LOG);
    }

    @Override
    public void showLoading() {
        showHandler(true);
    }

    @Override
    public void hideLoading() {
        showHandler(false);
    }

    /**
     * All three error callbacks do the same thing: if a view-all request was pending, they show
     * its button again and return to single mode; otherwise they do nothing.
     */
    @Override
    public void onErrorNetWork() {
        if(isViewAll){
            actionButtonViewAll.setVisibility(View.VISIBLE);
            isViewAll = false;
        }
    }

    @Override
    public void onErrorApp(String mensaje) {
        if(isViewAll){
            actionButtonViewAll.setVisibility(View.VISIBLE);
            isViewAll = false;
        }
    }

    @Override
    public void onError(String message) {
        if(isViewAll){
            actionButtonViewAll.setVisibility(View.VISIBLE);
            isViewAll = false;
        }
    }

    /**
     * Leaving view-all mode here means later timer ticks call SearchTracker for
     * InputdispositivoModel again. A null list changes nothing else.
     */
    @Override
    public void onShowTracker(List<VehiculoModel> vehiculoModelList) {

        if(isViewAll){
            actionButtonViewAll.setVisibility(View.VISIBLE);
            isViewAll = false;
        }

        if(vehiculoModelList!=null){

            InputvehiculoModelList = vehiculoModelList;

            //permitimos solo mostrar información cuando el listado es de uno
            if(InputvehiculoModelList.size() ==1){
                // Details and the on, off and history buttons appear only for a one-item result.
                // With several items, vehiculoModelSelected becomes null and those buttons are
                // hidden.
                ShowDataTrackerDispositivo(true);
                vehiculoModelSelected = InputvehiculoModelList.get(0);
                PintarInfo(InputvehiculoModelList.get(0));
            }else{
                ShowDataTrackerDispositivo(false);
                vehiculoModelSelected = null;
            }

            //add marker
            mGoogleMap.clear();
            // The map was cleared just before this call, so each refresh shows only the latest
            // markers and circles.
            addMarker();
        }
    }

    @Override
    public void onNotSharedAuth() {
        baseFragment.showAlertNotSession();
    }

    @Override
    public void onSuccessCmd() {
        baseFragment.showToast("Comando enviado Exitosamente");
    }

    /**
     * Forwards the SIM number with "+51" in front, so 987654321 becomes +51987654321, together
     * with the command; the third argument receives sOpcion. This happens only while a vehicle is
     * selected.
     */
    @Override
    public void onSuccessCmdLocal(String sOpcion, String sCommand, String sNroSim) {

        if(vehiculoModelSelected!= null){
            callbackEvents.onActionSendSMS("+51"+sNroSim, sCommand, sOpcion);
        }
    }

    @Override
    public void onFailCmd(String sMensaje) {
        baseFragment.showAlert(sMensaje);
    }

    /**
     * Shows or hides the detail card and the on, off and history buttons as one group. The
     * view-all button and the map actions are not touched.
     */
    private void ShowDataTrackerDispositivo(boolean bshow){
        if(bshow){
            cardViewContent.setVisibility(View.VISIBLE);
            actionButtonOn.setVisibility(View.VISIBLE);
            actionButtonOff.setVisibility(View.VISIBLE);
            actionButtonHistoryCmd.setVisibility(View.VISIBLE);
        }else {
            cardViewContent.setVisibility(View.GONE);
            actionButtonOn.setVisibility(View.GONE);
            actionButtonOff.setVisibility(View.GONE);
            actionButtonHistoryCmd.setVisibility(View.GONE);
        }
    }

    /**
     * ntipo 0 gives the switch-on title and sends Generico.CMD_ENCENDIDO; any other value gives
     * the switch-off title and sends Generico.CMD_APAGADO. The dialog is not cancelable, so only
     * its buttons close it.
     */
    private void showDialogClave(final int ntipo){

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_claveseg, null);

        dialogclave = new AlertDialog.Builder(getActivity());

        if (ntipo==0){
            dialogclave.setTitle("Encendido del Vehículo");
        }else{
            dialogclave.setTitle("Apagado del Vehículo");
        }

        dialogclave.setCancelable(false);
        dialogclave.setView(dialogView);
        dialogclave.setPositiveButton("Enviar", null);
        dialogclave.setNegativeButton("Cancelar", null);

        dialogmainclave = dialogclave.create();

        //campo de la contraseña de seguridad
        final EditText dlg_edt_claveseg = dialogView.findViewById(R.id.dialog_sendemail_edittext_email);
        dialogmainclave.show();

        // The listener is attached after show because getButton returns null before the dialog is
        // shown. Replacing the listener also removes the automatic dismiss, which is why dismiss
        // is called explicitly.
        dialogmainclave.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialogmainclave.dismiss();

                String sOpcCmd = "";
                if (ntipo==0){
                    sOpcCmd = Generico.CMD_ENCENDIDO;
                }else{
                    sOpcCmd = Generico.CMD_APAGADO;
                }

                // Sends the text typed into dlg_edt_claveseg with the chosen command for the
                // selected vehicle's device, so vehiculoModelSelected must be non-null here.
                presenter.SendCmdLocal(vehiculoModelSelected.getDispositivoModel(), sOpcCmd, dlg_edt_claveseg.getText().toString());
            }
        });

    }

}
