/*
 * Runs the sign-in screen. Once its views are bound, it injects a LoginPresenter through Dagger,
 * registers itself as the presenter's view, shows the app version and wires the button listeners.
 * Sign-in passes the typed user name and password to the presenter. The presenter reports back
 * through the LoginPresenter.View callbacks: success opens MainActivity, errors raise an alert,
 * and the loading callbacks show or dismiss a progress dialog.
 */
package com.jalmelor.gpstracker.view.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmelor.gpstracker.AndroidAplication;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.presenter.LoginPresenter;
import com.jalmelor.gpstracker.view.views.BaseActivity;
import com.jalmelor.gpstracker.view.views.IBase;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements IBase, LoginPresenter.View {


    EditText inputPassword,edt_usuario;
    Button btn_signin;
    TextView txtversion,txtterminos;
    /**
     * Filled by the Dagger component in initializeDagger; it is null until then.
     */
    @Inject
    LoginPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The order matters: the presenter field is injected before setView is called on it, and Init
     * runs last because it reads txtversion and attaches listeners to views the binder must
     * already have filled.
     */
    @Override
    public void initView() {
        super.initView();
        initializeDagger();
        initializePresenter();

        Init();
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDagger() {
        ((AndroidAplication)getApplication()).getMainComponent().inject(this);
    }

    @Override
    public void Init() {
        txtversion.setText(getVersionApp());

        Events();
    }

    @Override
    public void Events() {
        btn_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the text exactly as typed, with no trimming or empty check here, so
                // an empty field reaches the presenter as an empty string.
                presenter.Login(edt_usuario.getText().toString(),inputPassword.getText().toString(),true);
            }
        });

        txtterminos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The browser target comes from a string resource, and startActivity is not
                // guarded here if no app can handle the VIEW intent.
                Uri uriUrl = Uri.parse(getString(R.string.url_terminos));
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });
    }

    /**
     * Acts only when the clicked view has the show_pass_btn ID, and casts that view to ImageView
     * so it can swap the eye icon.
     */
    public void ShowHidePass(View view){

        if(view.getId()==R.id.show_pass_btn){

            // Compares the field's current method with the shared PasswordTransformationMethod
            // instance: if the password is masked it gets unmasked, and anything else is treated
            // as visible and masked again.
            if(inputPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())){
                ((ImageView)(view)).setImageResource(R.drawable.ic_baseline_visibility_off_24);

                //Show Password
                inputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            else{
                ((ImageView)(view)).setImageResource(R.drawable.ic_baseline_visibility_24);

                //Hide Password
                inputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        }

    }

    /**
     * Leaves for MainActivity through the base class's redireccionarsinhistorico helper.
     */
    @Override
    public void onSuccessLogin() {
        redireccionarsinhistorico(MainActivity.class);
    }

    @Override
    public void onError(String message) {
        showAlert(message);
    }

    /**
     * These three outcomes leave the screen unchanged.
     */
    @Override
    public void onNotSharedAuth() {

    }

    @Override
    public void onSuccessRecovery() {

    }

    @Override
    public void onErrorNetWork() {

    }

    @Override
    public void onErrorApp(String mensaje) {
        showAlert(mensaje);
    }

    @Override
    public void hideLoading() {
        dismissdialog();
    }

    /**
     * Pairs with hideLoading, which closes the same dialog through dismissdialog.
     */
    @Override
    public void showLoading() {
       rundialog("Procesando");
    }
}
