/*
 * Tests the Account and Help tabs of a signed-in main screen by choosing them in the bottom
 * navigation and pressing their dialogs' buttons. The account tab is expected to show the login,
 * the user's name and a version caption, and its sign-out confirmation leads to the login screen
 * and leaves the stored session without a RUC. The help dialog's negative button starts a dial
 * intent and its positive button a message link with the +51 prefix and a preset text.
 */
package com.jalmelor.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Account tab and the Help item. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Before each test the rule starts the shared server once and resets the preferences;
     * afterwards it closes the activities opened, so no tracker timer polls into the next test.
     */
    @Rule
    public final ExternalResource app = AppDriver.install();

    @Test
    public void accountTabShowsTheUserAndSignsOut() {
        MainActivity main = AppDriver.signedIn();
        ((BottomNavigationView) main.findViewById(R.id.bottonNavigationView)).setSelectedItemId(R.id.mnu_account);
        // The account screen appears after the tab changes, so its views are read only once they
        // exist; await runs the main looper while waiting.
        AppDriver.await("the account screen", () -> main.findViewById(R.id.myaccount_info_login) != null);
        assertEquals("demo", ((TextView) main.findViewById(R.id.myaccount_info_login)).getText().toString());
        assertEquals("Transportes Andinos SAC", ((TextView) main.findViewById(R.id.myaccount_info_usuarioname)).getText().toString());
        assertEquals("PRD v1.6 Onpre", ((TextView) main.findViewById(R.id.myaccount_caption_version)).getText().toString());

        main.findViewById(R.id.myaccount_option_singout).performClick();
        // The confirmation is read with dialogMessage, which is null until a dialog with a message
        // is showing.
        AppDriver.await("the confirmation", () -> AppDriver.dialogMessage() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // follow fails unless the next intent started by the main screen targets LoginActivity.
        AppDriver.follow(main, LoginActivity.class);
        assertNull(SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).get_sesion_logeo().getRuc());
    }

    @Test
    public void helpOffersToCallOrWriteToTheCompany() {
        MainActivity main = AppDriver.signedIn();
        // The number comes from the string resource, so both expected intents follow whatever it
        // holds.
        String number = main.getString(R.string.number_phone_gpsrojas);
        ((BottomNavigationView) main.findViewById(R.id.bottonNavigationView)).setSelectedItemId(R.id.mnu_help);
        AppDriver.await("the help dialog", () -> AppDriver.dialogMessage() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // nextStarted takes the intent off the queue, so the second check sees only what the
        // positive button starts.
        Intent dial = AppDriver.nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());

        ((BottomNavigationView) main.findViewById(R.id.bottonNavigationView)).setSelectedItemId(R.id.mnu_help);
        // Help is chosen a second time so the dialog shows again for its other button.
        AppDriver.await("the help dialog", () -> AppDriver.dialogMessage() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("whatsapp://send?phone=+51" + number + "&text=Hola, necesito ayuda.", AppDriver.nextStarted(main).getDataString());
    }
}
