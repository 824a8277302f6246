package com.jalmelor.gpstracker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as a person would under Robolectric, against the replacement server of
 * stubs/server, which is started once for the whole run (UrlApi reads its address once).
 */
public final class AppDriver {
    public static final String USER = "demo";
    public static final String PASSWORD = "demo123";
    public static final String SECURITY_KEY = "1234";
    private static final String STOP = "gpstracker.stub.stop";
    private static final String RESTART = "gpstracker.stub.restart";

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private AppDriver() {
    }

    /**
     * Starts the server unless a test class before this one did. Its handles are kept in the
     * system properties as Runnables, which every Robolectric sandbox shares.
     */
    public static void startServer() throws Exception {
        Properties properties = System.getProperties();
        if (properties.get(STOP) == null) {
            StubServer server = new StubServer(Paths.get("stubs/server/data.json"));
            server.start(0);
            server.useForApp();
            int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
            properties.put(STOP, (Runnable) server::stop);
            properties.put(RESTART, (Runnable) () -> {
                try {
                    server.start(port);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        // SharedPrefManager keeps the first Context it was given; each test has a new application.
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A fresh install: Android keeps loaded preferences in a static cache between tests.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).Clearpreferencesall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    }

    public static void stopServer() {
        ((Runnable) System.getProperties().get(STOP)).run();
    }

    public static void restartServer() {
        ((Runnable) System.getProperties().get(RESTART)).run();
    }

    /**
     * Per test: the server started, a fresh install with SEND_SMS granted, and the activities the
     * test opened closed afterwards.
     */
    public static ExternalResource install() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                startServer();
            }

            @Override
            protected void after() {
                closeActivities();
            }
        };
    }

    /** The text of the TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, letting background threads work, until the condition holds (10 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the activity and keeps it to be closed after the test. */
    public static <T extends Activity> T open(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller.setup().get();
    }

    /**
     * Closes the activities that the test opened, as leaving the app would, so that no tracker
     * timer polls on into the next test.
     */
    public static void closeActivities() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself
            }
        }
        OPENED.clear();
    }

    /** Destroys the activity and makes it again from its saved state, as turning the phone does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError(activity + " was not opened by the test");
    }

    /** The next intent that the activity started, waiting for it. */
    public static Intent nextStarted(Activity from) {
        Intent[] intent = new Intent[1];
        await("an activity to start", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("Expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return open(Robolectric.buildActivity(expected, intent));
    }

    /** Types the user and password into the login form and signs in. */
    public static LoginActivity signIn(String user, String password) {
        LoginActivity login = open(Robolectric.buildActivity(LoginActivity.class));
        ((TextView) login.findViewById(R.id.login_edittext_usuario)).setText(user);
        ((TextView) login.findViewById(R.id.login_edittext_contrasena)).setText(password);
        login.findViewById(R.id.login_button_signin).performClick();
        return login;
    }

    /** Signs in with the data file's user and returns the main screen once it has the devices. */
    public static MainActivity signedIn() {
        LoginActivity login = signIn(USER, PASSWORD);
        await("the login", login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        await("the device list", () -> !main.inputListDispositivos.isEmpty() && main.getFragmentManager().findFragmentById(R.id.content_map) != null);
        return main;
    }

    /** The stand-in map that the MapView with this id hands over. */
    public static GoogleMap map(Activity activity, int mapViewId) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(mapViewId)).getMapAsync(ready -> map[0] = ready);
        await("the map", () -> map[0] != null);
        return map[0];
    }

    /** Opens the device sheet with the search button and taps the row of that plate. */
    public static void pickDevice(MainActivity main, String placa) {
        main.findViewById(R.id.mainevaluacion_fab_search).performClick();
        await("the device sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && rowWith(ShadowDialog.getLatestDialog(), placa) != null);
        rowWith(ShadowDialog.getLatestDialog(), placa).performClick();
    }

    /** The row of the device sheet's list that shows this text. */
    public static View rowWith(Dialog sheet, String text) {
        RecyclerView list = sheet.findViewById(R.id.listdispositivos_rcv);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The message of the dialog shown last, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Clicks the shown view with this text, or the clickable view that holds it. */
    public static void tapText(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("Nothing to tap with the text " + text);
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under a view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
