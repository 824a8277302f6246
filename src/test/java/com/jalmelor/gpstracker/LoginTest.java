/*
 * Exercises LoginActivity through AppDriver.signIn with the AppDriver credentials, a wrong
 * password and an empty password, then checks which screen follows and what SharedPrefManager
 * keeps as the session. A successful login shows up as the login activity finishing, after which
 * AppDriver.follow is given MainActivity as the next screen. Failures show up as the text of the
 * alert dialog. The last test builds the activity itself to check the password eye toggle and the
 * terms link.
 */
package com.jalmelor.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login form. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final ExternalResource app = AppDriver.install();

    @Test
    public void rightCredentialsOpenMainAndStoreTheSession() {
        LoginActivity login = AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // Finishing is the only sign awaited before follow looks for the started MainActivity.
        AppDriver.await("the login", login::isFinishing);
        AppDriver.follow(login, MainActivity.class);
        // The session is read back from the application-wide SharedPrefManager; the token is only
        // checked to be non-empty because its value is not fixed.
        LoginResponse session = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).get_sesion_logeo();
        assertEquals("demo", session.getUsername());
        assertEquals(10, session.getIdempresa());
        assertEquals(100, session.getIdcliente());
        assertEquals(7, session.getIdcompanyplatold());
        assertTrue(session.isRecordaraccess());
        assertTrue(session.getToken().length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = AppDriver.signIn(AppDriver.USER, "wrong");
        // The message compared is the server's text for the failed login, and no activity is
        // started afterwards.
        AppDriver.await("the alert", () -> "Usuario o contraseña incorrectos".equals(AppDriver.dialogMessage()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A null RUC in the stored session shows that the failed login stored nothing.
        assertNull(SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).get_sesion_logeo().getRuc());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        AppDriver.signIn(AppDriver.USER, "");
        // Any alert is enough to end the wait; its exact text is compared afterwards.
        AppDriver.await("the alert", () -> AppDriver.dialogMessage() != null);
        assertEquals("Debe de completar los campos para el inicio de sesión", AppDriver.dialogMessage());
    }

    @Test
    public void eyeIconTogglesThePasswordAndTermsOpenTheirPage() {
        LoginActivity login = AppDriver.open(Robolectric.buildActivity(LoginActivity.class));
        EditText password = login.findViewById(R.id.login_edittext_contrasena);
        // The first tap shows the password in plain text and the second hides it again; each is
        // compared with the shared singleton instance of the transformation method.
        login.findViewById(R.id.show_pass_btn).performClick();
        assertEquals(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        login.findViewById(R.id.show_pass_btn).performClick();
        assertEquals(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());

        // The terms button starts an ACTION_VIEW intent on the url_terminos string resource.
        login.findViewById(R.id.login_button_terminos).performClick();
        Intent terms = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(login.getString(R.string.url_terminos)), terms.getData());
    }
}
