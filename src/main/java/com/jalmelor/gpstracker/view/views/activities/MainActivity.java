/*
 * Hosts the main screen, where a bottom navigation bar swaps the tracker map, history map and
 * account fragments inside the content_map container. On start it injects a HomePresenter and asks
 * it for the device list, which comes back through onShowDispositivos and is passed to a device
 * bottom sheet. Picking a device in that sheet stores it and forwards it to whichever map fragment
 * is current. Fragment callbacks open Street View or command-history sheets, send SMS commands or
 * sign out. fragmentSel and dispositivoModelSel are the state these paths share.
 */
package com.jalmelor.gpstracker.view.views.activities;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.jalmelor.gpstracker.AndroidAplication;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.jalmelor.gpstracker.view.model.VehiculoModel;
import com.jalmelor.gpstracker.view.presenter.HomePresenter;
import com.jalmelor.gpstracker.view.util.Generico;
import com.jalmelor.gpstracker.view.views.BaseActivity;
import com.jalmelor.gpstracker.view.views.IBase;
import com.jalmelor.gpstracker.view.views.dialogs.PopupBottomDispositivos;
import com.jalmelor.gpstracker.view.views.dialogs.PopupBottomHistoryCmd;
import com.jalmelor.gpstracker.view.views.dialogs.PopupBottomStreetView;
import com.jalmelor.gpstracker.view.views.fragments.MapHistoryFragment;
import com.jalmelor.gpstracker.view.views.fragments.MapTrackerFragment;
import com.jalmelor.gpstracker.view.views.fragments.MiAccountFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements IBase, HomePresenter.View, PopupBottomDispositivos.CallbackEvents
                                                        , MapTrackerFragment.CallbackEvents
        , MiAccountFragment.CallbackEventsAction{

    private static final String TAG = "MainActivity";
    BottomNavigationView bottomNavigationView;
    /**
     * All three sheets are shown under the same "ModalBottomSheet" tag, which is why Init checks
     * the type of whatever fragment it finds under that tag.
     */
    PopupBottomDispositivos bottomSheet = null;
    PopupBottomStreetView bottomSreetView=null;
    PopupBottomHistoryCmd bottomHistorycmdView=null;

    FloatingActionButton bsearch;


    /**
     * The fragment currently placed in content_map. The navigation listener and
     * onDispositivoSelected read it, and it is set on each replace.
     */
    Fragment fragmentSel;
    MapHistoryFragment fragmentMapHistory;
    MapTrackerFragment fragmentMap;

    int iShowMapTracker=0;
    Gson gson;
    @Inject
    HomePresenter presenter;

    MiAccountFragment miAccountFragment;

    /**
     * Replaced wholesale, not appended to, each time onShowDispositivos delivers a list.
     */
    public List<DispositivoModel> inputListDispositivos = new ArrayList<>();
    /**
     * Stays null until the sheet reports a pick. While it is set, new map fragments receive it as
     * JSON under the "sdatadispositivosel" argument.
     */
    DispositivoModel dispositivoModelSel=null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Dagger injection comes before setView, and both come before Init, because Init immediately
     * calls presenter.ListaDispositivos.
     */
    @Override
    public void initView() {
        super.initView();
        initializeDagger();
        initializePresenter();
        Init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDagger() {
        ((AndroidAplication)getApplication()).getMainComponent().inject(this);
    }

    @Override
    public void Init() {
        bottomNavigationView = findViewById(R.id.bottonNavigationView);
        bottomNavigationView.setBackground(null);
        // The sheet must exist before the device list is requested, because onShowDispositivos
        // hands the list straight to it. One that the system made again from saved state is kept.
        androidx.fragment.app.Fragment shown = getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        bottomSheet = shown instanceof PopupBottomDispositivos ? (PopupBottomDispositivos) shown : new PopupBottomDispositivos(this);

        // The reply arrives asynchronously through onShowDispositivos, which writes into
        // bottomSheet.
        presenter.ListaDispositivos();

        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()){
                    // Before leaving the live tracker it calls setStopperRead on it. The history
                    // fragment is created once and reused after that, while the tracker is rebuilt
                    // each time its tab is chosen.
                    case R.id.mnu_history:
                        bsearch.setVisibility(View.VISIBLE);
                        if(fragmentSel!=null && fragmentSel instanceof  MapTrackerFragment){
                            MapTrackerFragment mapTrackerFragment=(MapTrackerFragment)fragmentSel;
                            mapTrackerFragment.setStopperRead();
                            Log.i(TAG, "Send Stop Positiion");
                        }
                        if(fragmentSel!=null && fragmentSel instanceof MapHistoryFragment ){
                            Log.i(TAG, "Visible MapHistoryFragment");
                        }else {

                            if(fragmentMapHistory==null)
                                fragmentMapHistory = MapHistoryFragment.newInstance();

                            // With no device picked yet, no arguments are set, and a reused
                            // history fragment keeps whatever arguments it had before.
                            if(dispositivoModelSel!=null) {
                                gson=new Gson();
                                Bundle bundle = new Bundle();
                                String sDataDispositivoSel = gson.toJson(dispositivoModelSel);
                                bundle.putString("sdatadispositivosel", sDataDispositivoSel);

                                fragmentMapHistory.setArguments(bundle);
                            }

                            Log.i(TAG, "Selected MapHistoryFragment");
                            getFragmentManager().beginTransaction().replace(R.id.content_map, fragmentMapHistory).commit();
                            fragmentSel = fragmentMapHistory;
                        }
                        return true;
                    // Choosing the tab that is already showing the tracker does nothing. Otherwise
                    // a fresh MapTrackerFragment is built and gets the selected device if there is
                    // one.
                    case R.id.mnu_tracker:
                        bsearch.setVisibility(View.VISIBLE);
                        if(fragmentSel!=null && fragmentSel instanceof  MapTrackerFragment){
                            Log.i(TAG, "Visible MapTrackerFragment");
                        }else {
                            fragmentMap = MapTrackerFragment.newInstance();
                            if(dispositivoModelSel!=null) {
                                gson=new Gson();
                                Bundle bundle = new Bundle();
                                String sDataDispositivoSel = gson.toJson(dispositivoModelSel);
                                bundle.putString("sdatadispositivosel", sDataDispositivoSel);

                                fragmentMap.setArguments(bundle);
                            }
                            Log.i(TAG, "Selected MapTrackerFragment");
                            getFragmentManager().beginTransaction().replace(R.id.content_map, fragmentMap).commit();
                            fragmentSel = fragmentMap;
                        }
                        return true;
                    // Hides the search button, so the device sheet cannot be opened from this tab.
                    // It stops a live tracker, and always builds a new account fragment, even if
                    // one is already showing.
                    case R.id.mnu_account:
                        bsearch.setVisibility(View.GONE);
                        if(fragmentSel!=null && fragmentSel instanceof  MapTrackerFragment){
                            MapTrackerFragment mapTrackerFragment=(MapTrackerFragment)fragmentSel;
                            mapTrackerFragment.setStopperRead();
                            Log.i(TAG, "Send Stop Positiion");
                        }
                        miAccountFragment = MiAccountFragment.newInstance();
                        fragmentSel = miAccountFragment;
                        Log.i(TAG, "Selected MapHistoryFragment");
                        getFragmentManager().beginTransaction().replace(R.id.content_map, miAccountFragment).commit();
                        return true;
                    // The help dialog can only be closed with one of its three buttons, because it
                    // is not cancelable.
                    case R.id.mnu_help:

                        String sNumeroCelular=getString(R.string.number_phone_gpsrojas);
                        new androidx.appcompat.app.AlertDialog.Builder(mcontext)
                                .setTitle(R.string.title_app_rojas)
                                .setMessage(getString(R.string.msghelp_phone_gpsrojas))
                                .setCancelable(false)
                                .setNegativeButton("Llamar",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in; the user still has to place the call.
                                        String dial = "tel:" + sNumeroCelular;
                                        try {
                                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(dial)));
                                        }
                                        catch (ActivityNotFoundException ex){
                                            ex.printStackTrace();
                                            showToast("No se pudo iniciar la llamada");
                                        }
                                    }
                                }).setNeutralButton("Cerrar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton("Escribir", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialoginterface, int i) {
                                dialoginterface.dismiss();
                                String msj="Hola, necesito ayuda.";
                                // The number from the resource gets a +51 prefix and goes into a
                                // WhatsApp send URI with a fixed greeting. If no app handles that
                                // URI, a toast is shown instead.
                                String numeroTel="+51"+sNumeroCelular;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                String uri = "whatsapp://send?phone=" + numeroTel + "&text=" + msj;
                                intent.setData(Uri.parse(uri));
                                try {
                                    startActivity(intent);
                                }catch (ActivityNotFoundException ex){
                                    ex.printStackTrace();
                                    showToast("El dispositivo no tiene instalado WhatsApp");
                                }
                            }
                        })
                                .show();
                        return true;
                }
                // Any other menu ID returns false, so the bar does not mark that item as selected.
                return false;
            }
        });

        // Shows the tracker map as the first screen, without waiting for the device list.
        ShowFragmentTracker();
        Log.i(TAG, "FIN-CARGA");
        Events();
    }

    @Override
    public void Events() {
        bsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same tag that Init searches, so a sheet restored by the system is the
                // one reused.
                bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
            }
        });
    }

    /**
     * The background thread only posts a Runnable, so the fragment swap itself happens on the UI
     * thread. The catch covers only the posting, not errors inside run. commitAllowingStateLoss
     * keeps the commit from throwing if the activity's state has already been saved.
     */
    private void ShowFragmentTracker(){
        Thread thread=new Thread(()->{
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragmentMap = MapTrackerFragment.newInstance();
                        fragmentSel=fragmentMap;
                        getFragmentManager().beginTransaction().replace(R.id.content_map, fragmentMap).commitAllowingStateLoss();
                    }
                });

            }catch (Exception ignored){

            }
        });
        thread.start();
    }

    /**
     * Errors and loading changes from HomePresenter are ignored on this screen.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void onShowDispositivos(List<DispositivoModel> dispositivoModelList) {
        // The activity and the sheet end up holding the same list object.
        inputListDispositivos = dispositivoModelList;
        bottomSheet.setData(dispositivoModelList);
    }

    @Override
    public void onNotSharedAuth() {

    }

    @Override
    public void onErrorNetWork() {

    }

    @Override
    public void onErrorApp(String mensaje) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Expects fragmentSel to be either a tracker or a history map, since every other value goes
     * down the history cast. The search button that opens the sheet is hidden on the account tab.
     */
    @Override
    public void onDispositivoSelected(DispositivoModel dispositivoModel) {
        dispositivoModelSel=dispositivoModel;
        if(fragmentSel instanceof MapTrackerFragment){
            MapTrackerFragment mapTrackerFragment=(MapTrackerFragment)fragmentSel;
            mapTrackerFragment.setDispositivo(dispositivoModel);
        }else {
            MapHistoryFragment mapHistoryFragment=(MapHistoryFragment)fragmentSel;
            mapHistoryFragment.setDispositivo(dispositivoModel);
        }
    }

    /**
     * For example, a stored latitude of 12.05 on the old platform becomes -12.05 before it is
     * passed to the Street View sheet. Other platforms pass their coordinates through unchanged.
     */
    @Override
    public void onActionStreet(VehiculoModel vehiculoModel) {
        double dlatitud;
        double dlongitud;

        // Coordinates from the old platform have their sign inverted
        if(vehiculoModel.getDispositivoModel().getIdplataformagps()==Generico.PLATAFORMA_ANTIGUA){
            dlatitud=-1*vehiculoModel.getTrackerModel().getDbLat();
            dlongitud=-1*vehiculoModel.getTrackerModel().getDbLon();
        }else {
            dlatitud=vehiculoModel.getTrackerModel().getDbLat();
            dlongitud=vehiculoModel.getTrackerModel().getDbLon();
        }

        bottomSreetView=new PopupBottomStreetView(this, dlatitud, dlongitud);
        bottomSreetView.show(getSupportFragmentManager(), "ModalBottomSheet");

    }

    /**
     * Sending needs either GSM or CDMA telephony. Double quotes are removed from both values, so
     * "987654321" in quotes becomes 987654321. No sent or delivery intents are passed, so the
     * success alert only means the message was handed to SmsManager. sOpcion is compared by
     * reference with the Generico constants, so any other String object sends without an alert.
     * Any exception raised while sending ends in the generic failure alert.
     */
    @Override
    public void onActionSendSMS(String sNumber, String sCommand, String sOpcion) {
        PackageManager pm = getPackageManager();
        try {

            if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
                    !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)) {
                showToast("Lo sentimos, tu dispositivo probablemente no pueda enviar SMS...");
            } else {
                String strPhone = sNumber.replace("\"","");
                String strMessage = sCommand.replace("\"","");
                Log.i(TAG, "Enviando Mensaje-NrosIM->" + strPhone);
                Log.i(TAG, "Enviando Mensaje-Mensaje->" + strMessage);
                SmsManager sms = SmsManager.getDefault();
                sms.sendTextMessage(strPhone, null, strMessage, null, null);
                if(sOpcion==Generico.CMD_ENCENDIDO){
                    showAlert("Se envió el mensaje de ENCENDIDO del dispositivo");
                }else if(sOpcion==Generico.CMD_APAGADO){
                    showAlert("Se envió el mensaje de APAGADO del dispositivo");
                }
            }
        }catch (Exception ex){
            showAlert("Sucedió un problema al enviar el Mensaje, intente luego.");
        }
    }

    /**
     * The sheet is keyed by the contract ID of the vehicle's device.
     */
    @Override
    public void onActionViewHistorial(VehiculoModel vehiculoModel) {

        bottomHistorycmdView=new PopupBottomHistoryCmd(this, vehiculoModel.getDispositivoModel().getIdcontratos());
        bottomHistorycmdView.show(getSupportFragmentManager(), "ModalBottomSheet");
    }

    /**
     * Sign-out is handled entirely by the base class's CerrarSesion.
     */
    @Override
    public void onSingOut() {
        CerrarSesion();
    }
}
