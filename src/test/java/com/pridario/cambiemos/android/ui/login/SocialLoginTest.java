package com.pridario.cambiemos.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper_Factory;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Log in with Facebook. Facebook's servers can't be reached: the run starts where the SDK hands
 * the app the login result (the activity result of its login screen) and the app's own Graph
 * "me" request gets its answer; from there the app's code runs against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    /** What the Facebook SDK would send: held, never run. */
    private final List<Runnable> facebookSent = new ArrayList<>();

    @Before
    public void setUp() {
        AppRun.prepare();
        // Must run after AppRun.prepare and before any SDK call, so every task the SDK schedules
        // lands in facebookSent.
        FacebookSdk.setExecutor(facebookSent::add);
    }

    @Test
    public void aKnownFacebookUserGoesHome() throws Exception {
        // Creates the user through social sign-up with a first token, so the later login is for a
        // known user with a token that is about to change.
        AppRun.call("POST", "v1/social/signup", "{\"email\":\"flor.fb@example.org\",\"firstName\":\"Flor\","
                + "\"lastName\":\"Paz\",\"facebookToken\":\"fb-first\"}");
        LoginActivity login = AppRun.follow(AppRun.launch());

        login.findViewById(R.id.facebook_login_btn).performClick();
        // The token "fb-second" differs from the sign-up token so that the assertions can show it
        // replaced the old one.
        facebookHandsOver(login, "fb-second", "{\"id\":\"77\",\"email\":\"flor.fb@example.org\","
                + "\"first_name\":\"Flor\",\"last_name\":\"Paz\"}");

        Activity home = AppRun.follow(login);
        assertEquals(CardsListActivity.class, home.getClass());
        // The backend user and the stored credentials must both now hold the second token.
        assertEquals("fb-second", AppRun.BACKEND.user("flor.fb@example.org").facebookToken);
        assertEquals("fb-second", AppPreferencesHelper_Factory.newAppPreferencesHelper(login, "voluntarios_pref")
                .getStoredCredentials().getFacebook_access_token());
    }

    /** Answers Facebook's login screen with a token, then the app's Graph "me" request with the user. */
    private void facebookHandsOver(Activity login, String token, String me) throws Exception {
        // Pressing the Facebook button starts the SDK's login screen for a result; this is that
        // start.
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        // Takes the next plain started activity off the queue as well, so the later AppRun.follow
        // reads what the app starts after the login result.
        shadowOf(login).getNextStartedActivity();
        // The SDK puts its login request in the intent's bundle, and the token result must be
        // built for that same request.
        Parcelable request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // createTokenResult is not public, so it is reached by reflection, with the request's
        // runtime class as the parameter type.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // The user id "77" matches the id in the "me" JSON the caller passes.
        Parcelable result = (Parcelable) tokenResult.invoke(null, request,
                new AccessToken(token, FacebookSdk.getApplicationId(), "77",
                        Arrays.asList("email", "public_profile"), null, null, null, null, null));
        // Gives the login screen's result back to the app with RESULT_OK, as the SDK's own screen
        // would when it finishes.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", result));

        // Each held runnable is checked; only those whose enclosing instance is a
        // GraphRequestAsyncTask carry Graph requests.
        for (Runnable sent : facebookSent) {
            Field task;
            try {
                // this$0 is the field in which an inner class keeps its enclosing instance.
                // Runnables without it are not inner classes and are skipped.
                task = sent.getClass().getDeclaredField("this$0");
            } catch (NoSuchFieldException notATask) {
                continue;
            }
            task.setAccessible(true);
            if (!(task.get(sent) instanceof GraphRequestAsyncTask)) {
                continue;
            }
            // The task's batch is private, so it is read by reflection.
            Field requests = GraphRequestAsyncTask.class.getDeclaredField("requests");
            requests.setAccessible(true);
            for (GraphRequest graph : (GraphRequestBatch) requests.get(task.get(sent))) {
                // The app's "me" request is recognised by exactly this fields parameter.
                if ("id,email,first_name,last_name".equals(graph.getParameters().getString("fields"))) {
                    // GraphResponse's constructor is not public. It is given the raw JSON and its
                    // parsed form, with no connection.
                    Constructor<GraphResponse> answer = GraphResponse.class.getDeclaredConstructor(
                            GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
                    answer.setAccessible(true);
                    // The callback runs directly on the test thread, and only the first matching
                    // request is answered.
                    graph.getCallback().onCompleted(answer.newInstance(graph, null, me, new JSONObject(me)));
                    return;
                }
            }
        }
        // Reached when no held task holds the "me" request, so the app never asked for the user's
        // profile.
        throw new AssertionError("the app made no Graph me request");
    }
}
