/*
 * A Robolectric test that runs the account validation flow end to end against AppRun.BACKEND. It
 * registers a user with a direct API call, then logs in through LoginActivity and lands on
 * UserValidateActivity. There it tries an empty code and a wrong code, moves the main looper clock
 * past the countdown and asks for a new code. It then submits that code and checks the home
 * screen, the backend's user record and the stored preferences. setUp calls AppRun.prepare()
 * before each test, and submit() types a code into the six digit boxes and presses Validar.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper_Factory;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Validating the account with the mailed code, reached as a user not validated yet logs in. */
@RunWith(RobolectricTestRunner.class)
public class UserValidateTest {

    /**
     * The digit boxes in screen order; submit() puts character i of the code into box i, so this
     * order must match the code's digit order.
     */
    private static final int[] DIGITS = {R.id.userValidation_first_value, R.id.userValidation_second_value,
            R.id.userValidation_third_value, R.id.userValidation_four_value, R.id.userValidation_fifth_value,
            R.id.userValidation_sixth_value};

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /**
     * The code needs at least six characters, because a shorter one makes substring throw. For
     * example, "042917" puts "0" in the first box, "4" in the second, and so on, before clicking
     * submit.
     */
    private static void submit(Activity screen, String code) {
        for (int i = 0; i < DIGITS.length; i++) {
            ((TextView) screen.findViewById(DIGITS[i])).setText(code.substring(i, i + 1));
        }
        screen.findViewById(R.id.submit_code).performClick();
    }

    @Test
    public void aWrongCodeIsRefusedANewCodeRestartsTheCountdownAndTheRightCodeSignsIn() {
        String email = "vale.code@example.org";
        // Signing up through the API first leaves the account registered but not validated, which
        // is what sends the UI login on to the code screen.
        AppRun.call("POST", "v1/signup", "{\"email\":\"" + email + "\",\"firstName\":\"Vale\",\"lastName\":\"Sosa\","
                + "\"password\":\"secreto1\"}");
        LoginActivity login = AppRun.follow(AppRun.launch());
        ((TextView) login.findViewById(R.id.mailTxt)).setText(email);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText("secreto1");
        login.findViewById(R.id.login_btn).performClick();

        // not validated yet: the login goes on to the code
        Activity validate = AppRun.follow(login);
        assertEquals(UserValidateActivity.class, validate.getClass());
        // The screen dump is passed as the failure message, so a failed check shows what was
        // actually rendered.
        assertTrue(AppRun.screen(validate), AppRun.screen(validate).contains(email));

        String mailed = AppRun.BACKEND.codeFor(email);
        // "Validar" with the boxes empty is a wrong code too, and the mailed one stays
        validate.findViewById(R.id.submit_code).performClick();
        AppRun.waitUntil(() -> AppRun.screen(validate).contains("El código ingresado es incorrecto."));
        // A refused attempt must leave the pending code unchanged, so the same mailed code stays
        // valid afterwards.
        assertEquals(mailed, AppRun.BACKEND.codeFor(email));
        ShadowDialog.getLatestDialog().dismiss();
        // This picks a code that is sure to differ from the mailed one: "111111" when the mailed
        // code is "000000", and "000000" otherwise.
        submit(validate, mailed.equals("000000") ? "111111" : "000000");
        AppRun.waitUntil(() -> AppRun.screen(validate).contains("El código ingresado es incorrecto."));

        // the countdown runs out, a new code restarts it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        // Nothing was submitted while the clock advanced 31 minutes, so the expiry text and the
        // disabled Validar button come from the screen's own countdown.
        assertTrue(AppRun.screen(validate), AppRun.screen(validate).contains("El código expiró. Pedí uno nuevo."));
        assertFalse(validate.findViewById(R.id.submit_code).isEnabled());
        validate.findViewById(R.id.request_code).performClick();
        // Validar turning enabled again is the signal that the request for a new code has been
        // handled.
        AppRun.waitUntil(() -> validate.findViewById(R.id.submit_code).isEnabled());
        assertTrue(AppRun.screen(validate).contains("El código vence en"));
        // Asking for a code must replace the pending one, so the first code can no longer be used.
        assertNotEquals(mailed, AppRun.BACKEND.codeFor(email));

        // The code is read again here instead of reusing mailed, which is no longer the pending
        // code.
        submit(validate, AppRun.BACKEND.codeFor(email));
        Activity home = AppRun.follow(validate);
        assertEquals(CardsListActivity.class, home.getClass());
        assertTrue(AppRun.BACKEND.user(email).validated);
        // This reads the same preference file the test expects the app to write. After validating,
        // getMillisDue must be 0, and the stored credentials must carry the e-mail that signed in.
        AppPreferencesHelper prefs = AppPreferencesHelper_Factory.newAppPreferencesHelper(home, "voluntarios_pref");
        assertEquals(0, prefs.getMillisDue());
        assertEquals(email, prefs.getStoredCredentials().getUser());
        // The token is checked only by key presence in the raw SharedPreferences, not by its
        // value.
        assertTrue(home.getSharedPreferences("voluntarios_pref", Context.MODE_PRIVATE).contains("pref_key_stored_token"));
    }
}
