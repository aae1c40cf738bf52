/*
 * Walks registration under Robolectric, starting from the login screen. Step one takes the email
 * and names, and step two the DNI, gender and birth date. The territory screen takes a province
 * and a city picked from searched suggestions, and step three takes the password. The form travels
 * between screens in the REGISTER_BUNDLE extra, and each step is reached by following the activity
 * the previous one started. The tests check what the stub backend stored and which screen follows
 * for password and Google users. They also check the email and province errors, that suggestions
 * narrow as the user types, and that a failed province search does not stop the next.
 */
package com.pridario.cambiemos.android.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import backend.StubBackend;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Registration from the login screen: the three steps and the territory search, then the next screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    private static LoginActivity loginScreen() {
        // The cast fails if the launch does not lead to the login screen.
        return AppRun.follow(AppRun.launch());
    }

    private static RegisterStepOneActivity stepOne() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.register_link).performClick();
        return AppRun.follow(login);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Types into a territory search and picks the suggestion that starts with the name, as a tap does. */
    private static void pick(Activity geo, int id, String typed, String name) {
        // Waits until the adapter holds a suggestion starting with name and records its position
        // in at, a one-element array so the lambda can write it.
        AutoCompleteTextView field = geo.findViewById(id);
        field.setText(typed);
        int[] at = {-1};
        AppRun.waitUntil(() -> {
            ListAdapter suggestions = field.getAdapter();
            for (int i = 0; suggestions != null && i < suggestions.getCount(); i++) {
                if (suggestions.getItem(i).toString().startsWith(name)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        AdapterView.OnItemClickListener tap = field.getOnItemClickListener();
        // The suggestion's text goes into the field first, then the listener gets the position as
        // both position and id, with null views.
        field.setText(field.getAdapter().getItem(at[0]).toString());
        tap.onItemClick(null, null, at[0], at[0]);
    }

    /** Steps two and the territory search, with the choices every registration here makes. */
    private static RegisterStepThreeActivity stepsTwoAndGeo(Activity stepOne) {
        RegisterStepTwoActivity stepTwo = AppRun.follow(stepOne);
        type(stepTwo, R.id.dniTxt, "30999888");
        stepTwo.findViewById(R.id.femaleRadioButton).performClick();
        stepTwo.findViewById(R.id.birthDate_txt).performClick();
        // The picker arrives through a fragment transaction, so it is waited on; OK accepts the
        // date already shown, and the field must no longer be empty.
        AppRun.waitUntil(() -> stepTwo.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        ((DialogFragment) stepTwo.getFragmentManager().findFragmentByTag("Datepickerdialog"))
                .getDialog().findViewById(R.id.mdtp_ok).performClick();
        assertFalse(((TextView) stepTwo.findViewById(R.id.birthDate_txt)).getText().toString().isEmpty());
        stepTwo.findViewById(R.id.register_btn).performClick();

        Activity geo = AppRun.follow(stepTwo);
        // Lower-case partial text must still match: córd finds Córdoba and vil finds Villa María.
        pick(geo, R.id.stateSearch, "córd", "Córdoba");
        pick(geo, R.id.citySearch, "vil", "Villa María");
        geo.findViewById(R.id.next_btn).performClick();
        return AppRun.follow(geo);
    }

    @Test
    public void registeringWithAPasswordLeadsToCodeValidation() {
        RegisterStepOneActivity stepOne = stepOne();
        type(stepOne, R.id.mailTxt, "nora.reg@example.org");
        type(stepOne, R.id.firstNameTxt, "Nora");
        type(stepOne, R.id.lastNameTxt, "Vega");
        stepOne.findViewById(R.id.register_btn).performClick();

        RegisterStepThreeActivity stepThree = stepsTwoAndGeo(stepOne);
        type(stepThree, R.id.passwordTxt, "secreto1");
        type(stepThree, R.id.confirmPasswordTxt, "secreto1");
        stepThree.findViewById(R.id.register_btn).performClick();

        Activity validate = AppRun.follow(stepThree);
        assertEquals(UserValidateActivity.class, validate.getClass());
        // The screen's own text is the failure message, so a miss shows what was on screen.
        assertTrue(AppRun.screen(validate), AppRun.screen(validate).contains("nora.reg@example.org"));
        StubBackend.User user = AppRun.BACKEND.user("nora.reg@example.org");
        assertFalse(user.validated);
        assertEquals("Nora", user.nombre);
        assertEquals("30999888", user.dni);
        assertEquals("F", user.genero);
        // The chosen city reaches the backend as a territory path: /v1/territories/602 for Villa
        // María.
        assertEquals("/v1/territories/602", user.idLocalidad);
        assertNotNull(user.fechaNacimiento);
        // opened again before validating, the app goes back to the code
        assertEquals(UserValidateActivity.class, AppRun.follow(AppRun.launch()).getClass());
    }

    @Test
    public void anUnknownGoogleUserRegistersFromTheFormPrefilled() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.google_login_btn).performClick();
        // Google's sign-in screen hands the app the account it picked.
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        // Takes the plain started activity off its queue too, so what is started after the result
        // comes next.
        shadowOf(login).getNextStartedActivity();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-5\",\"tokenId\":\"google-id-token\","
                + "\"email\":\"gala.google@example.org\",\"givenName\":\"Gala\",\"familyName\":\"Rey\","
                + "\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\","
                + "\"obfuscatedIdentifier\":\"g-5\",\"grantedScopes\":[]}");
        // The account is returned with RESULT_OK under the googleSignInAccount extra.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        RegisterStepOneActivity stepOne = AppRun.follow(login);
        // An account the backend does not know opens step one with LOGOUT set, the email filled
        // and locked, and the given name filled.
        assertTrue(stepOne.getIntent().getBooleanExtra(BaseActivity.LOGOUT, false));
        assertEquals("gala.google@example.org", ((TextView) stepOne.findViewById(R.id.mailTxt)).getText().toString());
        assertFalse(stepOne.findViewById(R.id.mailTxt).isEnabled());
        assertEquals("Gala", ((TextView) stepOne.findViewById(R.id.firstNameTxt)).getText().toString());
        assertNull(AppRun.BACKEND.user("gala.google@example.org"));
        stepOne.findViewById(R.id.register_btn).performClick();

        RegisterStepThreeActivity stepThree = stepsTwoAndGeo(stepOne);
        // A Google registration hides the password field and returns to login rather than code
        // validation, and the backend stores the Google token.
        assertFalse(stepThree.findViewById(R.id.passwordTxt).isShown());
        stepThree.findViewById(R.id.register_btn).performClick();

        assertEquals(LoginActivity.class, AppRun.follow(stepThree).getClass());
        StubBackend.User user = AppRun.BACKEND.user("gala.google@example.org");
        assertEquals("google-id-token", user.googleToken);
        assertEquals("/v1/territories/602", user.idLocalidad);
    }

    @Test
    public void aMissingOrMalformedEmailIsRefusedAnUnknownProvinceIsReportedAndATappedSuggestionIsTheOneChosen() {
        RegisterStepOneActivity stepOne = stepOne();
        TextInputLayout mail = stepOne.findViewById(R.id.mailInputLayout);
        type(stepOne, R.id.firstNameTxt, "Nora");
        type(stepOne, R.id.lastNameTxt, "Vega");
        // With the email empty the required-field error shows, and nora@ then fails the format
        // check; no screen is started for either.
        stepOne.findViewById(R.id.register_btn).performClick();
        assertTrue(String.valueOf(mail.getError()).startsWith("Este campo es obligatorio"));
        type(stepOne, R.id.mailTxt, "nora@");
        stepOne.findViewById(R.id.register_btn).performClick();
        assertEquals("Formato de E-Mail incorrecto", String.valueOf(mail.getError()));
        assertNull(shadowOf(stepOne).getNextStartedActivity());

        type(stepOne, R.id.mailTxt, "nora@example.org");
        stepOne.findViewById(R.id.register_btn).performClick();
        RegisterStepTwoActivity stepTwo = AppRun.follow(stepOne);
        // Step two is passed without filling anything, just to reach the territory search.
        stepTwo.findViewById(R.id.register_btn).performClick();
        Activity geo = AppRun.follow(stepTwo);
        AutoCompleteTextView state = geo.findViewById(R.id.stateSearch);
        state.setText("Atlántida");
        // A province the search cannot find sets the not-found error on the field.
        AppRun.waitUntil(() -> state.getError() != null);
        assertEquals("No se han encontrado provincias con el valor ingresado.", state.getError().toString());

        // typing on narrows the suggestions at once, while the search for the new text is still on its way
        pick(geo, R.id.stateSearch, "santa", "Santa Fe");
        AutoCompleteTextView city = geo.findViewById(R.id.citySearch);
        city.setText("sa");
        // sa gives two suggestions. Inside the block on the backend's monitor, typing san must cut
        // them to one, and that one is picked before the block ends.
        AppRun.waitUntil(() -> city.getAdapter().getCount() == 2);
        synchronized (AppRun.BACKEND) {
            city.setText("san");
            AppRun.waitUntil(() -> city.getAdapter().getCount() == 1);
            city.setText(city.getAdapter().getItem(0).toString());
            city.getOnItemClickListener().onItemClick(null, null, 0, 0);
        }
        geo.findViewById(R.id.next_btn).performClick();
        RegisterStepThreeActivity stepThree = AppRun.follow(geo);
        // Step three gets the form from REGISTER_BUNDLE, and its city must be the suggestion
        // picked: Santa Fe Capital.
        RegisterForm form = stepThree.getIntent().getParcelableExtra(RegisterStepOneActivity.REGISTER_BUNDLE);
        assertEquals("Santa Fe Capital", form.getSelectedCity().getName());
    }

    @Test
    public void aFailedProvinceSearchIsReportedAndTheNextOneStillRuns() {
        HttpServer gateway = AppRun.gateway(502);
        // The territory screen is opened directly with an empty form, so only the search and its
        // reply are exercised.
        Activity geo = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), RegisterGeoActivity.class)
                .putExtra(RegisterStepOneActivity.REGISTER_BUNDLE, new RegisterForm()));
        AutoCompleteTextView state = geo.findViewById(R.id.stateSearch);
        String failed = "Hubo un error en el servidor, por favor intente más tarde.";
        state.setText("córd");
        AppRun.waitUntil(() -> state.getError() != null);
        // A 502 reply shows the generic server error on the field.
        assertEquals(failed, state.getError().toString());

        // then the network is gone
        gateway.stop(0);
        // Clearing the error first makes the wait see only the one set by the second search, which
        // must still run and fail the same way with the gateway stopped.
        state.setError(null);
        state.setText("córdo");
        AppRun.waitUntil(() -> state.getError() != null);
        assertEquals(failed, state.getError().toString());
    }
}
