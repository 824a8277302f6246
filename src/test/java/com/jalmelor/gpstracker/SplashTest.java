/*
 * Starts SplashActivity under Robolectric in different stored-session states and checks which
 * activity it opens next or what it shows instead. Tests that need a session call
 * AppDriver.signedIn and then change the stored values through prefs before building the splash,
 * so the splash reads the changed values. When the splash moves on it finishes itself, and each
 * such test waits for that before giving AppDriver.follow the expected activity. Tests where the
 * splash stays assert that it is not finishing.
 */
package com.jalmelor.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;
import com.jalmelor.gpstracker.view.views.activities.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity, the SMS permission and the session check. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Rule
    public final ExternalResource app = AppDriver.install();

    private static SharedPrefManager prefs() {
        // Each call returns the manager for the Robolectric application, the same place the splash
        // reads the session from.
        return SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withoutStoredSessionTheSplashOpensLogin() {
        SplashActivity splash = AppDriver.open(Robolectric.buildActivity(SplashActivity.class));
        AppDriver.await("the splash to move on", splash::isFinishing);
        LoginActivity login = AppDriver.follow(splash, LoginActivity.class);
        // The login screen is found by one of its texts among all texts under its decor view.
        assertTrue(AppDriver.texts(login.getWindow().getDecorView()).contains("PRD v1.6 Onpre"));
    }

    @Test
    public void rememberedValidSessionOpensMainAndStoresTheOldPlatformCompany() {
        AppDriver.signedIn();
        // The platform company is overwritten with "-1" before launch; after the splash moves on,
        // the stored old-platform company id reads 7.
        prefs().set_session_idcompanyplat("-1");
        SplashActivity splash = AppDriver.open(Robolectric.buildActivity(SplashActivity.class));
        AppDriver.await("the splash to move on", splash::isFinishing);
        AppDriver.follow(splash, MainActivity.class);
        assertEquals(7, prefs().get_sesion_logeo().getIdcompanyplatold());
    }

    @Test
    public void rejectedTokenSendsToLogin() {
        AppDriver.signedIn();
        // A token that the server rejects makes the splash open login instead of main, even though
        // the session is stored.
        prefs().set_session_token("not-a-token", "x");
        SplashActivity splash = AppDriver.open(Robolectric.buildActivity(SplashActivity.class));
        AppDriver.await("the splash to move on", splash::isFinishing);
        AppDriver.follow(splash, LoginActivity.class);
    }

    @Test
    public void unreachableBackendOffersRetry() {
        AppDriver.signedIn();
        // The finally block restarts the server even when an assertion fails, so later tests still
        // have one.
        AppDriver.stopServer();
        try {
            SplashActivity splash = AppDriver.open(Robolectric.buildActivity(SplashActivity.class));
            View root = splash.getWindow().getDecorView();
            // With no backend the splash offers a retry snackbar and stays open.
            AppDriver.await("the retry snackbar", () -> AppDriver.texts(root).contains("REINTENTAR"));
            assertFalse(splash.isFinishing());
        } finally {
            AppDriver.restartServer();
        }
    }

    @Test
    public void deniedSmsPermissionIsAskedForAgain() {
        // Denying SEND_SMS at application level makes the splash request it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        SplashActivity splash = AppDriver.open(Robolectric.buildActivity(SplashActivity.class));
        AppDriver.await("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        Object first = shadowOf(splash).getLastRequestedPermission();
        // The person denies it in the system's dialog.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.SEND_SMS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        // The system's answer is delivered by hand to the request intent that the shadow recorded,
        // using the extras under which a permission result arrives.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        View root = splash.getWindow().getDecorView();
        AppDriver.await("the snackbar", () -> AppDriver.texts(root).contains("Debe de permitir los acceso para continuar"));
        AppDriver.tapText(root, "OK");
        // != compares object identity, so a new request is detected even though it asks for the
        // same permission as the first.
        AppDriver.await("the second request", () -> shadowOf(splash).getLastRequestedPermission() != first);
        assertFalse(splash.isFinishing());
    }
}
