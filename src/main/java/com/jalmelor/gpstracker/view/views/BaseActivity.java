/*
 * Abstract base for the app's screens: onCreate locks portrait, keeps the app in light mode,
 * inflates the subclass layout from getLayoutId, installs the toolbar, binds views with
 * ButterKnife and prepares a shared progress dialog, in that order. Subclasses then use the
 * protected helpers for that dialog, toasts, alerts, navigation and the logout flow. The dialog
 * helpers need initView to have run, and the title and back-arrow helpers need an action bar.
 */
package com.jalmelor.gpstracker.view.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity  {
    public ProgressDialog progressDialog;
    private Toast mToast;
    public Toolbar mToolbar;
    public Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the screen is requested in portrait from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // When the system is in dark mode the process-wide default is forced to light, which every
        // AppCompat activity follows; the other two cases leave the mode alone.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                break;
        }
        // The layout comes first because setupToolbar and ButterKnife both look up views in it,
        // and initView runs after binding so an override can use bound views.
        setContentView(getLayoutId());
        setupToolbar();
        bindViews();
        initView();
        // Assigned after initView, so code running inside initView still sees mcontext as null.
        mcontext = this;
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * An override that skips super leaves progressDialog null, and the dialog helpers below then
     * throw NullPointerException.
     */
    public void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Procesando...");
        progressDialog.setCancelable(false);
    }

    protected abstract int getLayoutId();

    public void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        // A layout without R.id.toolbar gets no support action bar from here, so the title and
        // back-arrow helpers then depend on the theme providing one.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
    }
    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void RetrocesoTollbar(){  super.getSupportActionBar().setDisplayHomeAsUpEnabled(true); }
    public void NoRetrocesoTollbar()
    {
        super.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
    protected void Titulo(String titulo){  super.getSupportActionBar().setTitle(titulo); }
    protected void dismissdialog(){

        progressDialog.dismiss();
    }
    protected void rundialog(){
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
    protected void rundialog(String msj){
        progressDialog.setMessage(msj);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
    protected void showToast(String mensaje) {
        // Cancelling the previous toast makes a new message replace the one on screen instead of
        // queuing behind it.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mToast = Toast.makeText(this, mensaje, Toast.LENGTH_SHORT);
        mToast.show();
    }
    protected  void redireccionar(Class clase){
        Intent intent =new Intent(super.getApplicationContext(),clase);
        super.startActivity(intent);
    }
    protected  void redireccionar(Class clase,ArrayList<String> lista){
        Intent intent =new Intent(super.getApplicationContext(),clase);
        // The list travels as a Serializable extra under the key "mlista", which the target screen
        // must read with that same key.
        intent.putExtra("mlista",lista);
        super.startActivity(intent);
    }
    protected  void redireccionarsinhistorico(Class clase){
        Intent intent =new Intent(super.getApplicationContext(),clase);
        // NEW_TASK with CLEAR_TASK empties the task and finish() ends this screen, so Back cannot
        // return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        super.startActivity(intent);
        finish();
    }
    protected  void redireccionarsinhistorico(Class clase,ArrayList<String> lista){
        Intent intent =new Intent(super.getApplicationContext(),clase);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("mlista",lista);
        super.startActivity(intent);
        finish();
    }
    protected  void showAlert(String mensaje) {
        new AlertDialog.Builder(this)
                .setTitle("Información")
                .setMessage(mensaje)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }
    protected  void showAlertHtml(String mensaje) {
        new AlertDialog.Builder(this)
                .setTitle("Información")
                .setMessage(Html.fromHtml(mensaje))
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    public String getVersionApp() {
        return "PRD v1.6 Onpre";
    }
    public void CerrarSesion() {

        new AlertDialog.Builder(this)
                .setTitle("Cerrar Sesión")
                .setMessage("¿Esta seguro de cerrar la seión?")
                .setCancelable(false)
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                    // Confirming clears all saved preferences, opens LoginActivity and closes this
                    // activity together with every one below it in the task.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SharedPrefManager.getInstance(mcontext).Clearpreferencesall();
                        redireccionar(LoginActivity.class);
                        finishAffinity();
                    }
                }).show();
    }
}
