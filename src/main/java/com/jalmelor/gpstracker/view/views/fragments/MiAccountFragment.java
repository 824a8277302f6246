/*
 * Shows the account screen: the app version, the logged-in username and customer name, and three
 * options. Sign-out is passed to the host activity through CallbackEventsAction, the terms option
 * opens a URL in a browser, and help opens a dialog that offers a phone dial or a WhatsApp chat to
 * a number taken from resources. Views are bound in onCreateView, then onViewCreated builds the
 * BaseFragment helper and runs Init, which fills the texts and attaches listeners through Events.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.views.IBase;

public class MiAccountFragment extends Fragment implements IBase {
    private static final String TAG = "MiAccountFragment";

    RelativeLayout option_singout;
    TextView lblversion;
    RelativeLayout option_help;
    RelativeLayout option_terminos;
    TextView txtuser;
    TextView txtusername;

    /**
     * Set only when the host activity implements CallbackEventsAction; the sign-out listener reads
     * it at click time.
     */
    CallbackEventsAction callbackEvents;

    BaseFragment baseFragment;

    public static MiAccountFragment newInstance() {
        MiAccountFragment fragment = new MiAccountFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_myaccount, container, false);
        // Fills the six view fields through the matching ViewBinder; they are null until this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so the callback arrives after the listeners are attached.
        // That works because the listeners read the field only when clicked.
        if (getActivity() instanceof CallbackEventsAction) {
            this.callbackEvents = (CallbackEventsAction) getActivity();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passes the activity so that BaseFragment's dialogs and toasts have a window to attach
        // to.
        baseFragment = new BaseFragment(getActivity());

        // Must come after creating baseFragment, since Init reads the version and session through
        // it.
        Init();
    }

    @Override
    public void Init() {
        lblversion.setText(baseFragment.getVersionApp());
        // With no saved session these getters return null, which a TextView shows as empty text.
        txtuser.setText(baseFragment.getUsuario());
        txtusername.setText(baseFragment.getNameCustomer());
        Events();
    }

    @Override
    public void Events() {
        option_singout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackEvents.onSingOut();
            }
        });

        option_terminos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uriUrl = Uri.parse(getString(R.string.url_terminos));
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });

        option_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sNumeroCelular = getString(R.string.number_phone_gpsrojas);

                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.title_app_rojas)
                        .setMessage(getString(R.string.msghelp_phone_gpsrojas))
                        .setCancelable(false)
                        .setNegativeButton("Llamar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call.
                                String dial = "tel:" + sNumeroCelular;
                                try {
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(dial)));
                                } catch (ActivityNotFoundException ex) {
                                    // Reached when no app can handle the dial intent, such as on a
                                    // device without telephony.
                                    ex.printStackTrace();
                                    baseFragment.showToast("No se pudo iniciar la llamada");

                                }
                            }
                        })
                        .setNeutralButton("Cerrar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setPositiveButton("Escribir", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialoginterface, int which) {
                                dialoginterface.dismiss();

                                String msj = "Hola, necesito ayuda.";
                                // Puts the +51 country prefix before the resource number to form
                                // the international number used in the link.
                                String numeroTel = "+51" + sNumeroCelular;
                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The whatsapp scheme only resolves if WhatsApp is installed;
                                // otherwise startActivity throws and the catch below shows a
                                // toast.
                                String uri = "whatsapp://send?phone=" + numeroTel + "&text=" + msj;
                                intent.setData(Uri.parse(uri));
                                try {
                                    startActivity(intent);
                                }catch (ActivityNotFoundException ex){
                                    ex.printStackTrace();
                                    baseFragment.showToast("El dispositivo no tiene instalado WhatsApp");
                                }

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Implemented by the host activity to carry out the actual sign-out.
     */
    public interface CallbackEventsAction{
        void onSingOut();

    }
}
