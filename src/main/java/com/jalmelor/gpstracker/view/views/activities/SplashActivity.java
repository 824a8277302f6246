/*
 * Shows a splash screen with the app version, waits two seconds, then makes sure the SMS-sending
 * permission is granted before asking the injected presenter to check the session. The presenter's
 * replies open the login or main screen, or show a retry snackbar; a refused permission shows a
 * snackbar whose OK asks again.
 */
package com.jalmelor.gpstracker.view.views.activities;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.google.android.material.snackbar.Snackbar;
import com.jalmelor.gpstracker.AndroidAplication;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.presenter.SplashPresenter;
import com.jalmelor.gpstracker.view.views.BaseActivity;
import com.jalmelor.gpstracker.view.views.IBase;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements IBase, SplashPresenter.View {
    private static final String TAG = "SplashActivity";
    /**
     * Ties the permission request to its answer; results with another request code fall through
     * the switch untouched.
     */
    private static final int CODIGO_PERMISSION = 1212;
    /**
     * Milliseconds before the permission check: validaPermiso runs about 2000 ms, two seconds,
     * after Events posts it.
     */
    private final int DURACION_SPLASH = 2000;
    private final Handler handler = new Handler();
    View parentLayout;

    @Bind(R.id.splash_version_app)
    TextView txtversion;

    @Inject
    SplashPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        super.initView();
        // Injection must come first since presenter is null until then, and setView precedes
        // initialize so the presenter already holds this view.
        initializeDagger();
        initializePresenter();
        presenter.initialize();
        Init();
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDagger() {
        ((AndroidAplication) getApplication()).getMainComponent().inject(this);
    }

    @Override
    public void Init() {
        // parentLayout anchors the snackbars; the permission snackbar can only follow the delay
        // that starts after this assignment.
        parentLayout = findViewById(R.id.rlsplashactivity);
        txtversion.setText(getVersionApp());
        Events();
    }

    @Override
    public void Events() {
        delay();
    }

    private void delay() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                validaPermiso();
            }
        }, DURACION_SPLASH);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends runs no check.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Already granted goes straight to the session check; otherwise the system prompts and its
     * answer returns through onRequestPermissionsResult under CODIGO_PERMISSION.
     */
    private void validaPermiso() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.SEND_SMS}
                    , CODIGO_PERMISSION);
        } else {
            presenter.ValidaSession();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CODIGO_PERMISSION: {
                // A denial keeps the user here: the snackbar stays until OK, which runs
                // validaPermiso again and may prompt once more.
                if (hasAllPermissionsGranted(grantResults)) {
                    presenter.ValidaSession();
                } else {
                    Snackbar.make(parentLayout, "Debe de permitir los acceso para continuar", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    validaPermiso();
                                }
                            }).show();
                }
            }
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED, so {GRANTED, DENIED} gives false at the second
     * entry; an empty array holds no denial and gives true.
     */
    public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {

        for (int grantResult : grantResults) {

            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }

        }
        return true;

    }

    @Override
    public void onError(String message) {
        // REINTENTAR restarts from the permission check rather than calling the session check
        // directly, so a permission revoked meanwhile is requested again.
        Snackbar.make(parentLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("REINTENTAR", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        validaPermiso();

                    }
                }).show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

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
    public void onNotLogin() {
        redireccionarsinhistorico(LoginActivity.class);
    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "INI-CARGA");
        redireccionarsinhistorico(MainActivity.class);
    }
}
