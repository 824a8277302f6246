/*
 * Exercises device commands end to end against the stub server: a signed-in user picks a device,
 * presses engine on or off, types the security key and confirms. An accepted key makes the app
 * send an SMS whose destination and text are expected as the server supplies them, and both
 * commands then show in the device's history sheet, which must survive recreating the activity. A
 * wrong key or a rejected token sends no SMS; the rejected token also leads to the login screen.
 * The last test calls the interactor directly, built from the generated factories, with the
 * session stored by signing in.
 */
package com.jalmelor.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalmelor.gpstracker.data.entity.mapper.RequestAppEntityDataMapper_Factory;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityDataMapper_Factory;
import com.jalmelor.gpstracker.data.repository.DispositivoDataRepository_Factory;
import com.jalmelor.gpstracker.data.repository.datasource.DispositivoDataSourceFactory_Factory;
import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo_Factory;
import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.view.adapter.ItemHistorycmdAdapter;
import com.jalmelor.gpstracker.view.model.HeadAuthorizeModel;
import com.jalmelor.gpstracker.view.model.HistoriaCmdModel;
import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;
import com.jalmelor.gpstracker.view.util.Generico;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Engine on/off by SMS, the command history and commands through the backend; an expired session. */
@RunWith(RobolectricTestRunner.class)
public class CommandTest {

    @Rule
    public final ExternalResource app = AppDriver.install();

    /**
     * Runs after the rule's before step, so the app's preferences are already reset.
     */
    @Before
    public void setUp() {
        // A phone: it has telephony.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // Clearing the last sent SMS makes the null checks and waits below see only messages sent
        // in this test.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    /**
     * Signed in with the device chosen by plate; the wait for one marker on the tracker map means
     * the device's position is shown.
     */
    private static MainActivity trackerOf(String placa) {
        MainActivity main = AppDriver.signedIn();
        AppDriver.pickDevice(main, placa);
        AppDriver.await("the position", () -> AppDriver.map(main, R.id.tackermap).getMarkers().size() == 1);
        return main;
    }

    /** Presses on or off, types the key in the dialog and sends it. */
    private static void command(MainActivity main, int button, String key) {
        // Resetting makes the latest alert dialog the one this click opens, not an earlier alert.
        ShadowDialog.reset();
        main.findViewById(button).performClick();
        // The dialog is read right after the click, without running the looper.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_sendemail_edittext_email)).setText(key);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void onAndOffSendTheServersTextToTheDeviceAndAreListedInItsHistory() {
        MainActivity main = trackerOf("XYZ-789");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

        command(main, R.id.row_item_tracker_action_on, AppDriver.SECURITY_KEY);
        // The SMS goes out only after the server answers, so the test waits for it.
        AppDriver.await("the SMS", () -> sms.getLastSentTextMessageParams() != null);
        assertEquals("+51912345678", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("9410000", sms.getLastSentTextMessageParams().getText());
        AppDriver.await("the alert", () -> "Se envió el mensaje de ENCENDIDO del dispositivo".equals(AppDriver.dialogMessage()));

        // Cleared so the next wait sees the off command's message rather than the on command's.
        sms.clearLastSentTextMessageParams();
        command(main, R.id.row_item_tracker_action_off, AppDriver.SECURITY_KEY);
        AppDriver.await("the SMS", () -> sms.getLastSentTextMessageParams() != null);
        assertEquals("9400000", sms.getLastSentTextMessageParams().getText());
        AppDriver.await("the alert", () -> "Se envió el mensaje de APAGADO del dispositivo".equals(AppDriver.dialogMessage()));

        main.findViewById(R.id.row_item_tracker_action_historycmd).performClick();
        List<String> commands = new ArrayList<>();
        // The history sheet fills asynchronously; the list is rebuilt on each poll, is empty while
        // the sheet has no list yet, and the wait ends at two entries.
        AppDriver.await("the history", () -> {
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listhistorycmd_rcv);
            commands.clear();
            for (Object entry : list == null ? List.of() : ((ItemHistorycmdAdapter) list.getAdapter()).getData()) {
                commands.add(((HistoriaCmdModel) entry).getPlaca() + " " + ((HistoriaCmdModel) entry).getComando());
            }
            return commands.size() >= 2;
        });
        // containsAll rather than equality, since the history may hold more entries; all of them
        // must be for this plate.
        assertTrue(commands.containsAll(List.of("XYZ-789 9410000", "XYZ-789 9400000")));
        assertTrue(commands.stream().allMatch(c -> c.startsWith("XYZ-789")));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listhistorycmd_rcv);
        assertEquals("XYZ-789", ((TextView) list.getChildAt(0).findViewById(R.id.row_historycmd_placa)).getText().toString());

        // Turned while open, the sheet comes back with the same device's commands.
        AppDriver.recreate(main);
        AppDriver.await("the history again", () -> {
            RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.listhistorycmd_rcv);
            return again != null && again.getChildCount() > 0 && "XYZ-789".equals(
                    ((TextView) again.getChildAt(0).findViewById(R.id.row_historycmd_placa)).getText().toString());
        });
    }

    @Test
    public void wrongKeyShowsTheServersMessageAndSendsNothing() {
        MainActivity main = trackerOf("ABC-123");
        command(main, R.id.row_item_tracker_action_off, "0000");
        AppDriver.await("the alert", () -> "La clave de seguridad es incorrecta".equals(AppDriver.dialogMessage()));
        // The server refused the key, so no SMS was sent.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void rejectedTokenShowsSessionExpiredAndLeadsToLogin() {
        MainActivity main = trackerOf("ABC-123");
        // Replacing the stored token makes the server reject the next command.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).set_session_token("not-a-token", "x");
        command(main, R.id.row_item_tracker_action_on, AppDriver.SECURITY_KEY);
        AppDriver.await("the alert", () -> RuntimeEnvironment.getApplication().getString(R.string.message_session_expired)
                .equals(AppDriver.dialogMessage()));
        // tapText climbs from the text to its nearest clickable parent, here the dialog's button.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ir a Login");
        AppDriver.follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // The rejected request sent no SMS either.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void commandThroughTheBackendChecksTheKeyAndIsRecorded() {
        // Signing in stores the session whose token and username the direct requests use.
        AppDriver.signedIn();
        LoginResponse session = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).get_sesion_logeo();
        InteracteDispositivo interactor = InteracteDispositivo_Factory.newInteracteDispositivo(Schedulers.io(), AndroidSchedulers.mainThread(),
                DispositivoDataRepository_Factory.newDispositivoDataRepository(
                        DispositivoDataSourceFactory_Factory.newDispositivoDataSourceFactory(RuntimeEnvironment.getApplication()),
                        ResultsEntityDataMapper_Factory.newResultsEntityDataMapper(),
                        RequestAppEntityDataMapper_Factory.newRequestAppEntityDataMapper()));
        // Code 0 is an accepted command; the wrong key gives code 1 with the server's message.
        assertEquals(0, send(interactor, session, AppDriver.SECURITY_KEY).getCode());
        Results refused = send(interactor, session, "0000");
        assertEquals(1, refused.getCode());
        assertEquals("La clave de seguridad es incorrecta", refused.getMessage());

        RequestApp history = request(session, Map.of("idcontrato", 503));
        Results[] answer = new Results[1];
        interactor.execute(observer(answer), InteracteDispositivo.Params.HistoryCmdDispositvo(history));
        AppDriver.await("the history", () -> answer[0] != null);
        // Splitting on the contract's key and subtracting one counts its occurrences, e.g. one
        // match gives two pieces, so 1. One record after one accepted and one refused command
        // means the refused one was not recorded.
        assertEquals(1, answer[0].getData().toString().split("\"idcontrato\":503").length - 1);
    }

    /**
     * Builds an off command for contract 503 with the session's user and the given key, runs it
     * and waits for the single answer.
     */
    private static Results send(InteracteDispositivo interactor, LoginResponse session, String key) {
        Map<String, Object> body = new HashMap<>();
        body.put("idcontrato", 503);
        body.put("opcion", Generico.CMD_APAGADO);
        body.put("usuario", session.getUsername());
        body.put("claveseg", key);
        Results[] answer = new Results[1];
        interactor.execute(observer(answer), InteracteDispositivo.Params.EjecutaCmd(request(session, body)));
        AppDriver.await("the answer", () -> answer[0] != null);
        return answer[0];
    }

    /**
     * The header is the token and its type serialized by Gson into a JSON string; the body map
     * goes in as given.
     */
    private static RequestApp request(LoginResponse session, Map<String, Object> body) {
        HeadAuthorizeModel head = new HeadAuthorizeModel();
        head.setToken(session.getToken());
        head.setTypetoken(session.getTokenType());
        RequestApp request = new RequestApp();
        request.setBody(body);
        request.setHeader(new Gson().toJson(head));
        return request;
    }

    /**
     * The one-slot array lets the anonymous observer hand its result back to the waiting test; an
     * error is rethrown as an AssertionError.
     */
    private static DisposableObserver<Results> observer(Results[] answer) {
        return new DisposableObserver<Results>() {
            @Override public void onNext(Results results) { answer[0] = results; }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onComplete() { }
        };
    }
}
