/*
 * Drives the login screen the launcher opens: it types an e-mail and password and presses the
 * login button. Three cases are covered. A good login goes to the news home, keeps the token and
 * the credentials, and stores no plain password. Empty fields are refused before any request is
 * made, and a wrong password shows the server's message. A screen destroyed while the request is
 * in flight opens nothing later. Each test first sets up the backend user through AppRun and
 * relies on AppRun.prepare having reset state.
 */
package com.pridario.cambiemos.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper_Factory;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Log in with e-mail and password, from the login screen the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /**
     * Launches the app and follows the activity the launcher starts, which these tests expect to
     * be LoginActivity.
     */
    private static LoginActivity loginScreen() {
        return AppRun.follow(AppRun.launch());
    }

    /**
     * Fills both fields and clicks login, so validation and the request run exactly as a user's
     * tap would trigger them.
     */
    private static void logIn(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.mailTxt)).setText(email);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void theRightPasswordGoesHomeWithTheCredentialsAndTokenKept() {
        AppRun.validatedUser("ana.login@example.org", "secreto1");
        LoginActivity login = loginScreen();
        logIn(login, "ana.login@example.org", "secreto1");

        Activity home = AppRun.follow(login);
        assertEquals(CardsListActivity.class, home.getClass());
        // The home is opened on its news tab through this extra.
        assertTrue(home.getIntent().getBooleanExtra(CardsListActivity.NOVEDADES_FRAGMENT, false));
        assertEquals("Ana", Profile.getInstance().getNombre());
        // A successful login also registers the device with the backend for this user.
        assertNotNull(AppRun.BACKEND.user("ana.login@example.org").device);

        SharedPreferences file = login.getSharedPreferences("voluntarios_pref", Context.MODE_PRIVATE);
        // Across every value in the preferences file, the plain password text must not appear.
        assertFalse(file.getAll().toString().contains("secreto1"));
        assertNotNull(file.getString("pref_key_stored_token", null));
        // The token the request interceptor now sends is the same one written to preferences.
        assertEquals(login.myServiceRequestInterceptor.getToken(), file.getString("pref_key_stored_token", null));
        // Reads the credentials back through the app's own preferences helper, which does recover
        // the password even though it is not stored as plain text.
        LoginCredentials kept = AppPreferencesHelper_Factory.newAppPreferencesHelper(login, "voluntarios_pref")
                .getStoredCredentials();
        assertEquals("ana.login@example.org", kept.getUser());
        assertEquals("secreto1", kept.getPassword());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequestAndAWrongPasswordShowsTheServersMessage() {
        AppRun.validatedUser("beto.login@example.org", "secreto1");
        LoginActivity login = loginScreen();

        logIn(login, "", "secreto1");
        // The e-mail error is checked with startsWith, while the password error below must match
        // exactly, so the e-mail error may carry more text.
        assertTrue(String.valueOf(((TextInputLayout) login.findViewById(R.id.mailInputLayout)).getError())
                .startsWith("Este campo es obligatorio"));
        logIn(login, "beto.login@example.org", "");
        assertEquals("Este campo es obligatorio", ((TextInputLayout) login.findViewById(R.id.passwordInputLayout)).getError());
        // the login shows its progress before any request: none was made
        assertNull(ShadowDialog.getLatestDialog());

        // Only this attempt reaches the server. The message comes from the server's answer, and
        // waitUntil polls until it shows.
        logIn(login, "beto.login@example.org", "otra");
        AppRun.waitUntil(() -> AppRun.screen(login).contains("Usuario o contraseña incorrectos."));
        // A refused login must not start any screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aLoginScreenLeftWhileSigningInOpensNothingLater() {
        AppRun.validatedUser("cleo.login@example.org", "secreto1");
        // Builds its own controller instead of using the launcher, so that the screen can be
        // paused, stopped and destroyed directly.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup();
        // The click and the teardown both run while this thread holds AppRun.BACKEND's monitor.
        // Any code that synchronizes on that object therefore waits until the screen is already
        // destroyed.
        synchronized (AppRun.BACKEND) {
            logIn(screen.get(), "cleo.login@example.org", "secreto1");
            screen.pause().stop().destroy();
        }
        // Lets two seconds pass through AppRun.waitUntil, which gives a late login answer time to
        // try opening the home.
        long end = System.currentTimeMillis() + 2000;
        AppRun.waitUntil(() -> System.currentTimeMillis() > end);
        // The destroyed screen must not have started any activity.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }
}
