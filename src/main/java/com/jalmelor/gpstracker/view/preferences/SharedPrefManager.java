/*
 * Keeps the logged-in session in one private SharedPreferences file through a lazily created
 * singleton. A successful login is written with set_sesion_logeo, later token refreshes and
 * platform changes overwrite single keys, get_sesion_logeo rebuilds a LoginResponse from whatever
 * is stored, and Clearpreferencesall wipes the file. getInstance must run before any other call,
 * and the context it first receives is kept in a static field for every later read and write.
 */
package com.jalmelor.gpstracker.view.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;

//en este caso al ser globales siempre deben ser inicializadas aca
public class SharedPrefManager {
    private static final String TAG = "SharedPrefManager";
    /**
     * Every method opens this same file name, so renaming it would leave a stored session
     * unreadable.
     */
    private static final String SHARED_PREF_LOGIN = "ShrdPrefLogin";

    //all KEYS
    public static final String TAG_LOGIN_RUC       = "tagruc";
    public static final String TAG_LOGIN_IDUSUARIO = "tagiduser";
    public static final String TAG_LOGIN_IDCLIENTE = "tagidcliente";
    public static final String TAG_LOGIN_IDEMPRESA = "tagidempresa";
    public static final String TAG_LOGIN_IDCOMPANYPLAT = "tagidcompanyplat";
    /**
     * set_sesion_logeo does not write this key, so get_sesion_logeo reads its "-1" default unless
     * other code stores it.
     */
    public static final String TAG_LOGIN_IDSUCURSAL = "tagidsucursal";
    public static final String TAG_LOGIN_USUARIO   = "tagusername";
    public static final String TAG_LOGIN_NAMECUSTOMER   = "tagnamecustomer";
    public static final String TAG_LOGIN_FLAGRECORDAR   = "tagflgrecordar";
    public static final String TAG_LOGIN_TYPETOKEN   = "tagtypetoken";
    public static final String TAG_LOGIN_TOKEN   = "tagtoken";
    public static final String TAG_LOGIN_REFRESHTOKEN   = "tagrefreshtoken";

    private static SharedPrefManager mInstance;
    /**
     * This field is static and is assigned only when the single instance is built, so contexts
     * passed to later getInstance calls are ignored.
     */
    private static Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    public static SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    /**
     * Removes every key in the file, including the remember flag, and uses commit so the wipe
     * finishes before the method returns. A following get_sesion_logeo then finds no ruc and
     * returns an unfilled LoginResponse.
     */
    public void Clearpreferencesall() {
        SharedPreferences preferences =  mCtx.getSharedPreferences(SHARED_PREF_LOGIN, Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    /**
     * Numeric ids are stored as strings, so id 42 becomes "42", which get_sesion_logeo turns back
     * into an int with Integer.parseInt. The method returns true in every case, because apply
     * reports no failure. If getRuc() returns null, Android's putString with null removes the key,
     * and later reads treat the session as absent.
     */
    public boolean set_sesion_logeo(LoginResponse loginResponse){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // en el metodo edit creamos con new un objeto editor sobre sharedpref y anadimos los valores
        editor.putString(TAG_LOGIN_RUC, loginResponse.getRuc());
        editor.putString(TAG_LOGIN_IDUSUARIO, String.valueOf(loginResponse.getId()));
        editor.putString(TAG_LOGIN_IDCLIENTE, String.valueOf(loginResponse.getIdcliente()));
        editor.putString(TAG_LOGIN_IDEMPRESA, String.valueOf(loginResponse.getIdempresa()));
        editor.putString(TAG_LOGIN_IDCOMPANYPLAT, String.valueOf(loginResponse.getIdcompanyplatold()));
        editor.putString(TAG_LOGIN_USUARIO, loginResponse.getUsername());
        editor.putString(TAG_LOGIN_NAMECUSTOMER, loginResponse.getNamecustomer());
        Log.i(TAG,"set_sesion_logeo tagflgrecordar-->" + loginResponse.isRecordaraccess());
        editor.putBoolean(TAG_LOGIN_FLAGRECORDAR, loginResponse.isRecordaraccess());
        editor.putString(TAG_LOGIN_TYPETOKEN, loginResponse.getTokenType());
        editor.putString(TAG_LOGIN_TOKEN, loginResponse.getToken());
        editor.putString(TAG_LOGIN_REFRESHTOKEN, loginResponse.getRefreshtoken());

        editor.apply();// El metodo apply de la interfaz editor guarda los datos en el XML, de forma asincrona a diferencia de commit
        return true;
    }

    //actualiza el token y el refresh token del usuario ya conectado, en el mismo fichero de preferencias
    public boolean set_session_token(String newtoken,String tokenrefresh){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //inicializamos los valores del objeto editor uno por uno pasado por parametro del metodo
        editor.putString(TAG_LOGIN_TOKEN, newtoken);
        editor.putString(TAG_LOGIN_REFRESHTOKEN, tokenrefresh);
        editor.apply();
        return true;
    }

    //actualiza el idcompanyplat del usuario conectado, en el mismo fichero de preferencias
    public boolean set_session_idcompanyplat(String idcompanyplat){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //inicializamos los valores del objeto editor uno por uno pasado por parametro del metodo
        editor.putString(TAG_LOGIN_IDCOMPANYPLAT, idcompanyplat);
        editor.apply();
        return true;
    }

    /**
     * Always returns a new LoginResponse. Its fields are filled only when a ruc is stored;
     * otherwise it is returned as constructed.
     */
    public LoginResponse get_sesion_logeo(){
        LoginResponse loginResponse = new LoginResponse();
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_LOGIN, Context.MODE_PRIVATE);
        String getRuc = sharedPreferences.getString(TAG_LOGIN_RUC, null);
        // Missing ids default to "-1", so they parse to -1 instead of failing.
        String getIdUser = sharedPreferences.getString(TAG_LOGIN_IDUSUARIO, "-1");
        String getIdCliente = sharedPreferences.getString(TAG_LOGIN_IDCLIENTE, "-1");
        String getIdEmpresa = sharedPreferences.getString(TAG_LOGIN_IDEMPRESA, "-1");
        String getIdComplanyPlat = sharedPreferences.getString(TAG_LOGIN_IDCOMPANYPLAT, "-1");
        String getIdSucursal = sharedPreferences.getString(TAG_LOGIN_IDSUCURSAL, "-1");
        String getUsusario = sharedPreferences.getString(TAG_LOGIN_USUARIO, null);
        String getNameCustomer = sharedPreferences.getString(TAG_LOGIN_NAMECUSTOMER, null);
        boolean getRecordar  = sharedPreferences.getBoolean(TAG_LOGIN_FLAGRECORDAR, false);
        String getTypeToken = sharedPreferences.getString(TAG_LOGIN_TYPETOKEN, null);
        String getToken = sharedPreferences.getString(TAG_LOGIN_TOKEN, null);
        String getTokenRefresh = sharedPreferences.getString(TAG_LOGIN_REFRESHTOKEN, null);
        Log.i(TAG,"get_sesion_logeo tagflgrecordar-->" + getRecordar);
        Log.i(TAG,"get_sesion_logeo tagruc-->" + getRuc);
        Log.i(TAG,"get_sesion_logeo tagusername-->" + getUsusario);

        // The ruc key alone decides whether a session exists; tokens and ids are not checked.
        if (getRuc != null) {
            loginResponse.setRuc(getRuc);
            // Throws NumberFormatException if a stored id is not a whole number.
            loginResponse.setId(Integer.parseInt(getIdUser));
            loginResponse.setIdcliente(Integer.parseInt(getIdCliente));
            loginResponse.setIdempresa(Integer.parseInt(getIdEmpresa));
            loginResponse.setIdcompanyplatold(Integer.parseInt(getIdComplanyPlat));
            loginResponse.setUsername(getUsusario);
            loginResponse.setNamecustomer(getNameCustomer);
            loginResponse.setRecordaraccess(getRecordar);
            loginResponse.setIdsucursal(Integer.parseInt(getIdSucursal));
            loginResponse.setTokenType(getTypeToken);
            loginResponse.setToken(getToken);
            loginResponse.setRefreshtoken(getTokenRefresh);
        }
        return loginResponse;
    }
}
