/*
 * Bundles the UI helpers that fragments share around one Context, without being a fragment itself:
 * a reusable blocking progress dialog, information alerts, a toast that shows one at a time, and
 * readers for the saved login session. Callers create it with an Activity context, then call
 * rundialog and dismissdialog around their work. showAlertResult passes the Ok tap to the
 * CallbackOK registered through setCallbackOk, and showAlertNotSession sends the user back to
 * login. The session getters all read the LoginResponse stored by SharedPrefManager and fall back
 * to -1 or null when none is saved.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;

public class BaseFragment {
    private Context context;
    private Toast mToast;
    private CallbackOK callbackok;
    /**
     * Created once per instance and reused by every rundialog call, so showing it again reuses the
     * same dialog.
     */
    private ProgressDialog progressDialog;


    public BaseFragment(Context ctx) {
        context               = ctx;
        progressDialog        = new ProgressDialog(ctx);
        progressDialog.setMessage("Procesando...");
        // Not cancelable, so the back button cannot hide it; only dismissdialog closes it.
        progressDialog.setCancelable(false);


    }

    public void dismissdialog(){
        // Guarded so that a dismiss without a matching rundialog does nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void rundialog(){
        progressDialog.show();
    }

    /**
     * The message set here stays, so a later rundialog() without arguments shows it again instead
     * of the default text.
     */
    public void rundialog(String message){
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(context)
                .setTitle("Información")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }


    /**
     * Expects setCallbackOk to have been called before the user taps Ok, since the button calls
     * the stored callback.
     */
    public void showAlertResult(String message) {
        new AlertDialog.Builder(context)
                .setTitle("Información")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callbackok.onActionOkClick();
                    }
                })
                .show();
    }

    public void showAlertNotSession() {
        new AlertDialog.Builder(context)
                .setTitle("Información")
                .setMessage(R.string.message_session_expired)
                .setCancelable(false)
                .setPositiveButton("Ir a Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Assumes context is an Activity, because it is cast below to finish the
                        // current screen after login is launched.
                        Intent intent = new Intent(context, LoginActivity.class);
                        //limpiar la pila, para cuando inicie la activity principal no intente salir hacia atras
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        Activity activity = (Activity) context;
                        activity.finish();
                    }
                })
                .show();
    }

    public void showToast(String message) {
        // Cancels the previous toast so that quick successive messages replace each other instead
        // of queuing.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void setCallbackOk(CallbackOK callback){
        this.callbackok = callback;
    }


    public int getIdUsuario(){
        // -1 is returned when no session is saved, so callers can tell a missing login from a real
        // id.
        int idUsuario = -1;
        LoginResponse loginResponse = SharedPrefManager.getInstance(context).get_sesion_logeo();
        if (loginResponse!=null){
            idUsuario = loginResponse.getId();
        }
        return idUsuario;
    }

    public String getUsuario(){
        String usuario = null;
        LoginResponse loginResponse = SharedPrefManager.getInstance(context).get_sesion_logeo();
        if (loginResponse!=null){
            usuario = loginResponse.getUsername();
        }
        return usuario;
    }


    public String getNameCustomer(){
        String usuario = null;
        LoginResponse loginResponse = SharedPrefManager.getInstance(context).get_sesion_logeo();
        if (loginResponse!=null){
            usuario = loginResponse.getNamecustomer();
        }
        return usuario;
    }

    public String getVersionApp(){
        return "PRD v1.6 Onpre";
    }

    public interface CallbackOK{
        void onActionOkClick();
    }
}
