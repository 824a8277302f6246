/*
 * Shows a tracked vehicle's recorded route for a chosen day on a map and replays it point by
 * point. A device arrives either as JSON in the fragment arguments or through setDispositivo, and
 * its details fill the info panel. The search button checks the date and hour fields, resets the
 * player and asks the presenter for history; the result returns through onShowHistory, which draws
 * the polyline and enables playback. Play schedules a timer task every 500 ms that posts to the
 * main handler, moves a single car marker along the list and keeps the seek bar in step. The
 * timer, iCurrent, iMaxTimeLine and prepared are shared by the search, play, seek-bar and timer
 * code.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.TimePickerDialog;
import android.icu.util.Calendar;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.net.ParseException;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalmelor.gpstracker.AndroidAplication;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.jalmelor.gpstracker.view.model.TrackerModel;
import com.jalmelor.gpstracker.view.model.VehiculoModel;
import com.jalmelor.gpstracker.view.presenter.HistoryPresenter;
import com.jalmelor.gpstracker.view.util.Generico;
import com.jalmelor.gpstracker.view.views.IBase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Acts as its own map callback and as the presenter's view, so history results and loading states
 * come back to these overridden methods.
 */
public class MapHistoryFragment extends Fragment implements IBase, OnMapReadyCallback, HistoryPresenter.View {

    private static final String TAG =  "MapHistoryFragment";

    /**
     * Built in onViewCreated, so toasts and dialogs only work after that point.
     */
    BaseFragment baseFragment;

    LinearLayout rl_contentmaster;
    RelativeLayout rl_contentplayer;
            TextView txt_placa;
            TextView txt_modelovhc;
            TextView txt_alias;
            TextView txt_sim;
            TextView txt_fechahora ;
            TextView txt_velocidad;

    EditText edt_fechasearch;
    TextView edt_horaini;
    TextView edt_horafin;
    CheckBox chkfullday;
    LinearLayout lyrangohora;
    ImageView actionSearch;

    SeekBar sb_timeline;
    TextView txt_totalfoto;
    TextView txt_currentfoto;
    ImageButton actionPlaypause;

    /**
     * Found by hand instead of through the binder, and it needs each lifecycle call forwarded
     * below.
     */
    MapView mMapView;
    /**
     * A cancelled java.util.Timer cannot schedule again, so every stop replaces it with a new one.
     */
    private Timer timer;
    boolean bPlay=false;
    /**
     * Becomes true only after a non-empty history is loaded. The play button and the seek-bar
     * listener ignore input until then.
     */
    boolean prepared =false;

    /**
     * The 1-based position of the next point to show; the matching list index is iCurrent - 1.
     */
    int  iCurrent =1;
    int  iSteep =0;
    /**
     * Equals the size of the loaded history, or 0 after a reset.
     */
    int iMaxTimeLine = 0;
    Thread thread;
    /**
     * Created with the looper of the thread that builds the fragment, so work posted from the
     * timer thread runs there and can touch views.
     */
    final Handler handler = new Handler();

    GoogleMap mGoogleMap;
    /**
     * The one car marker that playback moves; null means the next AddMarker call creates it.
     */
    Marker userLocaltionMarker;
    CallbackEvents callbackEvents;

    /**
     * Injected in initializeDagger, which has to run before initializePresenter uses this field.
     */
    @Inject HistoryPresenter presenter;

    DispositivoModel InputdispositivoModel =new DispositivoModel();
    VehiculoModel vehiculoModelSelected


            = new VehiculoModel();

    List<VehiculoModel> InputvehiculoModelList =new ArrayList<>();


    /**
     * Set in onActivityCreated only when the host activity implements it.
     */
    public interface  CallbackEvents{
        void onActionStreet(VehiculoModel vehiculoModel);
    }

    public MapHistoryFragment() {
    }

    public static MapHistoryFragment newInstance() {
        MapHistoryFragment fragment = new MapHistoryFragment();
        return fragment;
    }

  @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      // Prepares the Maps SDK before the MapView is created.
      MapsInitializer.initialize(getActivity());
   }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_maphistory, container, false);
        // Fills the fields through MapHistoryFragment$$ViewBinder. Init relies on those fields,
        // and it runs later in onViewCreated.
        ButterKnife.bind(this,view);
        mMapView= view.findViewById(R.id.historymap);

        Log.i(TAG,"FIN-CARGA | onCreateView" );


        initializeDagger();
        initializePresenter();
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof CallbackEvents) {
            callbackEvents = (CallbackEvents) getActivity();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseFragment = new BaseFragment(getActivity());

        Log.i(TAG,"FIN-CARGA -MAPA | findViewById" );
        if(mMapView!=null) {
            // The MapView gets its create and resume calls here by hand, because this fragment
            // owns it. getMapAsync later delivers the map to onMapReady.
            mMapView.onEnterAmbient(null);
            Log.i(TAG,"FIN-CARGA -MAPA | onCreate" );
            mMapView.onCreate(null);
            Log.i(TAG,"FIN-CARGA -MAPA | onResume" );
            mMapView.onResume();
            Log.i(TAG,"FIN-CARGA -MAPA | getMapAsync" );
            mMapView.getMapAsync(this);
        }
        Log.i(TAG, "FIN-CARGA | onViewCreated");
        // Runs after the views are bound and baseFragment exists, because Init and the listeners
        // it installs use both.
        Init();
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDagger() {
        ((AndroidAplication) getActivity().getApplication()).getMainComponent().inject(this);
    }


    @Override
    public void Init() {

        rl_contentmaster.setVisibility(View.GONE);
        lyrangohora.setVisibility(View.GONE);
        Bundle mArgs =getArguments();
        if(mArgs!=null){
            String sDataInputDispositivo=mArgs.getString("sdatadispositivosel",null);
            if(sDataInputDispositivo!=null){
                Gson gson= new Gson();
                Type typemodel = new TypeToken<DispositivoModel>(){}.getType();
                // Gson rebuilds the DispositivoModel from the argument string, and the selected
                // vehicle keeps it as the device that searches use.
                InputdispositivoModel=gson.fromJson(sDataInputDispositivo,typemodel);
                vehiculoModelSelected.setDispositivoModel(InputdispositivoModel);
                rl_contentmaster.setVisibility(View.VISIBLE);


                chkfullday.setChecked(true);

                if(InputdispositivoModel.getIdplataformagps()== Generico.PLATAFORMA_SINOTRACK){
                    chkfullday.setVisibility(View.VISIBLE);
                }else{
                    chkfullday.setVisibility(View.GONE);
                }

                PintarInfo(vehiculoModelSelected);

            }
        }

        prepared = false;
        // Must exist before any search or play, since InicializarPlayer and the play button call
        // cancel on it. The timer of an earlier view is stopped first.
        if (timer != null) timer.cancel();
        timer = new Timer();

        Events();

    }

    @Override
    public void Events() {

        // Each date pick hides the player, so an old replay cannot run against a new date.
        edt_fechasearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cldr = android.icu.util.Calendar.getInstance();
                int day = cldr.get(android.icu.util.Calendar.DAY_OF_MONTH);
                int month = cldr.get(android.icu.util.Calendar.MONTH);
                int year = cldr.get(android.icu.util.Calendar.YEAR);
                // date picker dialog
                DatePickerDialog picker = new DatePickerDialog(getActivity(), R.style.DatePickerStyle,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                rl_contentplayer.setVisibility(View.GONE);
                                // The month is zero-based, hence +1; no padding is added, so the
                                // fifth of March becomes "year-3-5".
                                edt_fechasearch.setText(   year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);

                picker.show();
            }

        });

        edt_horaini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts at 0:00 in 12-hour mode. The chosen time is written
                // zero-padded in 24-hour form, for example 9:05 gives "09:05".
                TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
                        String sHora=   String.format("%02d",hourOfDay);
                        String sMinute = String.format("%02d",minutes);
                        edt_horaini.setText(sHora+":"+sMinute);
                    }
                }, 0, 0, false);
                mTimePicker.show();
            }
        });

        edt_horafin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
                        String sHora=   String.format("%02d",hourOfDay);
                        String sMinute = String.format("%02d",minutes);
                        edt_horafin.setText(sHora+":"+sMinute);
                    }
                }, 0, 0, false);
                mTimePicker.show();
            }
        });

        chkfullday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches clear the hours, so switching modes never leaves a stale range.
                if(chkfullday.isChecked()){
                    // A hidden range is not searched: the whole day is.
                    edt_horaini.setText("");
                    edt_horafin.setText("");
                    lyrangohora.setVisibility(View.GONE);
                }else{
                    edt_horaini.setText("");
                    edt_horafin.setText("");
                    lyrangohora.setVisibility(View.VISIBLE);

                }
            }
        });


        //BUSCAR LA RUTA POR FECHA Y RANGO HORA , IGUAL ENVIAR LOS NULOS
        actionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A search needs a date in every mode.
                if(edt_fechasearch.getText().toString().trim().length()==0){
                    baseFragment.showToast("Debe de Seleccionar una fecha");
                    return;
                }

                // Without full day both hours are needed. In full-day mode the hour texts, empty,
                // are still sent, as the comment above says.
                if(!chkfullday.isChecked() && (edt_horaini.getText().toString().trim().length()==0 ||
                        edt_horafin.getText().toString().trim().length()==0)){
                    baseFragment.showToast("Debe de Seleccionar la hora inicio y fin");
                    return;
                }



                // The player is reset before the request, so a result that fails or comes back
                // empty leaves playback disabled.
                InicializarPlayer();
                presenter.HistoryTracker(vehiculoModelSelected.getDispositivoModel(),edt_fechasearch.getText().toString(),
                                         edt_horaini.getText().toString(),
                                         edt_horafin.getText().toString());

            }
        });

        actionPlaypause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There is nothing to play until addMarker has loaded points.
                if(!prepared){
                    return;
                }

                if (!bPlay )
                {


                    bPlay=true;
                    actionPlaypause.setImageResource(R.drawable.ic_baseline_pause_circle_outline_24);


                    // Starts right away and repeats every 500 ms, so one point is shown per half
                    // second.
                    timer.schedule(new ProgressUpdate(), 0, 500);


                }
                else{

                    bPlay=false;
                    actionPlaypause.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
                    // Pausing keeps iCurrent, so play resumes from the same point.
                    timer.cancel();
                    timer = new Timer();

                }



            }
        });

        // This also fires on setProgress calls from the code, and those set iCurrent to the value
        // just shown.
        sb_timeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                if(prepared){

                    // Dragging sets the next point to play. Position 0 is shown as "0" but stored
                    // as 1, because iCurrent - 1 must stay a valid index.
                    iCurrent=progress;
                    txt_currentfoto.setText(String.valueOf(iCurrent));
                    if(progress==0){
                        iCurrent=1;
                    }


                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.i(TAG,"FIN-MAPA | onMapReady" );
        mGoogleMap=googleMap;
        // Opens the camera on a fixed starting point at zoom 16 until a route is drawn.
        googleMap .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-13.4179481, -76.1321382), 16));
    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The timer is cancelled so no task posts to the handler after the view is gone.
        timer.cancel();
        timer=null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }



    /**
     * Switches to another device on the screen that is already showing. It uses mGoogleMap, the
     * timer and the bound views, so it expects onMapReady and onViewCreated to have run. The map
     * and the player are cleared, and the panel is reset the same way Init does it.
     */
    public void setDispositivo(DispositivoModel dispositivoModel) {

        InputdispositivoModel=dispositivoModel;
        vehiculoModelSelected.setDispositivoModel(dispositivoModel);
        mGoogleMap.clear();
        InicializarPlayer();
        rl_contentplayer.setVisibility(View.GONE);
        lyrangohora.setVisibility(View.GONE);
        rl_contentmaster.setVisibility(View.VISIBLE);
        chkfullday.setChecked(true);
        if(InputdispositivoModel.getIdplataformagps()== Generico.PLATAFORMA_SINOTRACK){
            chkfullday.setVisibility(View.VISIBLE);
        }else{
            chkfullday.setVisibility(View.GONE);
        }
        PintarInfo(vehiculoModelSelected);

    }

    /**
     * Puts the player back to empty: counters and seek bar at 0, not prepared, the play icon
     * shown, and a fresh timer that stops any running replay.
     */
    private void InicializarPlayer() {
        iCurrent=0;
        iMaxTimeLine=0;
        sb_timeline.setMax(0);
        sb_timeline.setProgress(0);
        prepared = false;
        bPlay = false;
        actionPlaypause.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
        timer.cancel();
        timer = new Timer();
        txt_currentfoto.setText(String.valueOf(iCurrent));
        txt_totalfoto.setText(String.valueOf(iMaxTimeLine));
    }

    /**
     * With n points loaded, sets the seek-bar max and total to n, makes point 1 current and shows
     * the player. For an empty list it leaves the player as InicializarPlayer set it.
     */
    public void addMarker() {

        Log.i(TAG,"Refresh addMarker");

        int size= InputvehiculoModelList.size();
        if(size>0){
            iMaxTimeLine=size;
            sb_timeline.setMax(size);
            txt_totalfoto.setText(String.valueOf(size));
            iCurrent=1;
            txt_currentfoto.setText(String.valueOf(iCurrent));
            prepared = true;

            //saco cuantos es el multiplo de 180 que debe avansar la barra de tiempo
            double dOntieneSteep = size / 180;
            iSteep = (int) Math.ceil(dOntieneSteep);


            Log.i(TAG,"Steep-->"+iSteep);


            rl_contentplayer.setVisibility(View.VISIBLE);
        }

        int index=1;
        ArrayList<LatLng> points = new ArrayList<LatLng>();
        PolylineOptions polyLineOptions = new PolylineOptions();

        // Every position is collected, and the polyline is added only once, on the last element,
        // when all points are in the list; the camera then moves to that last point.
        for (VehiculoModel vehiculoModel : InputvehiculoModelList){

            Double lat= vehiculoModel.getTrackerModel().getDbLat();

            Double lng= vehiculoModel.getTrackerModel().getDbLon();

            LatLng actualposicion = new LatLng(lat, lng);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(actualposicion);
            markerOptions.title(vehiculoModelSelected.getDispositivoModel().getPlaca());
            points.add(actualposicion);

            if (index == InputvehiculoModelList.size()) {
                polyLineOptions.addAll(points);
                polyLineOptions.width(4);
                polyLineOptions.color(getResources().getColor(R.color.linetracker));
                mGoogleMap.addPolyline(polyLineOptions);
                mGoogleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition.Builder()
                                .target(actualposicion)
                                .zoom(14)
                                .tilt(10)
                                .build()));

            }
            index++;
        }


    }

    /**
     * Moves the one car marker to the given point. The icon shows moving or stopped from the
     * speed, and the rotation comes from the direction. The first call creates the marker at zoom
     * 14, and later calls move it and zoom to 16.
     */
    private void AddMarker(VehiculoModel vehiculoModel) {

        Double lat= vehiculoModel.getTrackerModel().getDbLat();
        Double lng= vehiculoModel.getTrackerModel().getDbLon();
        LatLng actualposicion = new LatLng(lat, lng);

        if (userLocaltionMarker == null) {

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(actualposicion);

            try {
                if(vehiculoModel.getTrackerModel().getnSpeed()>0){
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_run));

                }else{
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_stop));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            markerOptions.rotation(vehiculoModel.getTrackerModel().getnDirection());
            //ancla del icono al medio para que gire desde ahi
            markerOptions.anchor(0.5f, 0.5f);
            userLocaltionMarker = mGoogleMap.addMarker(markerOptions);

            mGoogleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder()
                            .target(actualposicion)
                            .zoom(14)
                            .tilt(10)
                            .build()));
        } else {
            userLocaltionMarker.setPosition(actualposicion);
            try {
                if(vehiculoModel.getTrackerModel().getnSpeed()>0){
                    userLocaltionMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_run));
                }else{
                    userLocaltionMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_stop));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            userLocaltionMarker.setRotation(vehiculoModel.getTrackerModel().getnDirection());

            //MOVER EL ASE Y HACIENDO ZOOM
            mGoogleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder()
                            .target(actualposicion)
                            .zoom(16)
                            .tilt(10)
                            .build()));
        }


    }


    /**
     * Shows "..." in the text fields first, so any part missing from the model keeps the
     * placeholder; the SIM field is not reset that way.
     */
    public void PintarInfo(VehiculoModel vehiculoModel) {
        txt_placa.setText("...");
        txt_modelovhc.setText("...");
        txt_alias.setText("...");
        txt_fechahora.setText("...");
        txt_velocidad.setText("...");

        Log.i(TAG,"PintarInfo");

        DispositivoModel dispositivoModel = vehiculoModel.getDispositivoModel();
        TrackerModel trackerModel = vehiculoModel.getTrackerModel();

        if (dispositivoModel != null) {

            txt_placa.setText(dispositivoModel.getPlaca());
            txt_modelovhc.setText(dispositivoModel.getMarca_vehiculo() + " - " +
                    dispositivoModel.getModelo_vehiculo());
            txt_sim.setText(dispositivoModel.getNrosim());
            txt_alias.setText(dispositivoModel.getAlias());

        }

        if (trackerModel != null) {

            txt_fechahora.setText(Generico.ConvertTimeStampFechaHora(trackerModel.getnTime()));
            String sVelocidad = String.valueOf(trackerModel.getnSpeed()) + " Km/h";
            txt_velocidad.setText(sVelocidad);
            Log.i(TAG,"Recorrido: " + trackerModel.getnMileage());
        }


    }

    /**
     * Looks up one address for the coordinates and joins its lines with no separator. Any
     * exception is logged and gives an empty string.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {

                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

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

    @Override
    public void hideLoading() {
        baseFragment.dismissdialog();
    }

    @Override
    public void showLoading() {
        baseFragment.rundialog("Obteniendo historia...");
    }

    @Override
    public void onNotSharedAuth() {
        baseFragment.showAlertNotSession();
    }

    @Override
    public void onErrorNetWork() {

    }

    @Override
    public void onErrorApp(String mensaje) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * A null result changes nothing. Otherwise the map is cleared, and with it the car marker, so
     * the reference is dropped too; AddMarker will then create a new one.
     */
    @Override
    public void onShowHistory(List<VehiculoModel> vehiculoModelList) {

        if(vehiculoModelList!=null){
            InputvehiculoModelList=vehiculoModelList;
            userLocaltionMarker = null;
            mGoogleMap.clear();
            addMarker();
        }


    }

    /**
     * Runs on the timer thread, and each tick posts its UI work to the handler.
     */
    private class ProgressUpdate extends TimerTask {

        VehiculoModel vehiculoModel = null;
        public void run() {

            handler.post(new Runnable() {
                public void run() {

                    Log.i(TAG, "Nuevo iCurrent -->" + iCurrent);

                    // For 3 points starting at 1: ticks show point 1, then point 2, then reach 3
                    // >= 3. That last tick shows point 3, stops the timer and switches to the play
                    // icon. The 0 here becomes 1 after the increment below, so the next play
                    // starts over from the first point.
                    if (iCurrent >=iMaxTimeLine) {
                        timer.cancel();
                        timer = new Timer();
                        sb_timeline.setProgress(iMaxTimeLine);
                        txt_currentfoto.setText(String.valueOf(iMaxTimeLine));
                        vehiculoModel=  InputvehiculoModelList.get(iCurrent-1);
                        AddMarker(vehiculoModel);
                        PintarInfo(vehiculoModel);
                        bPlay = false;
                        actionPlaypause.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
                        iCurrent=0;

                    }else{

                        // setProgress goes back through the seek-bar listener, which sets iCurrent
                        // to the same value before the increment.
                        vehiculoModel=  InputvehiculoModelList.get(iCurrent-1);
                        sb_timeline.setProgress(iCurrent);
                        txt_currentfoto.setText(String.valueOf(iCurrent));
                        AddMarker(vehiculoModel);
                        PintarInfo(vehiculoModel);
                    }

                    iCurrent=iCurrent+1;

                    Log.i(TAG, "Update SeekBar -->" + (iCurrent));

                }
            });
        }
    }







}
