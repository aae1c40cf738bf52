/*
 * Robolectric tests of where the launch screen sends the user in three cases: a stored validation
 * due time, a backend version that calls for an update, and no network both without and with
 * stored credentials. Each test sets up state through the preferences helper, the backend or the
 * connectivity shadow, launches through AppRun, and then checks the next activity, the dialog
 * shown, or that nothing was started.
 */
package com.pridario.cambiemos.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The launcher's routing beyond a fresh install: a pending validation, a forced update, no network. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /**
     * Fetched after AppRun.prepare in setUp, so each test writes into the state prepare has set
     * up.
     */
    private AppPreferencesHelper prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
        prefs = AppRun.preferences();
    }

    @Test
    public void aStoredDueTimeReachesCodeValidation() {
        prefs.saveUserMail("due@example.org");
        // 600000 ms puts the due time ten minutes ahead, so the stored validation is still pending
        // at launch.
        prefs.saveMillisDue(System.currentTimeMillis() + 600000);

        Activity next = AppRun.follow(AppRun.launch());
        assertEquals(UserValidateActivity.class, next.getClass());
        assertTrue(AppRun.screen(next), AppRun.screen(next).contains("due@example.org"));
    }

    @Test
    public void aServerVersionAboveTheBuildShowsTheUpdateDialogAndGoesNowhere() {
        // The higher version is set before launch and set back in finally, so later tests see the
        // reset value even if an assertion here fails.
        AppRun.BACKEND.setVersion(18, null);
        try {
            Activity splash = AppRun.launch();
            AppRun.waitUntil(() -> AppRun.screen(splash).contains("dialog:"));
            assertTrue(AppRun.screen(splash).contains("Actualizala"));
            // The splash must stay put while the update dialog is showing.
            assertNull(shadowOf(splash).getNextStartedActivity());
            ShadowDialog.getLatestDialog().findViewById(R.id.playStoreButton).performClick();
            assertEquals("market://details?id=com.pridario.cambiemos.android",
                    shadowOf(splash).getNextStartedActivity().getDataString());
        } finally {
            AppRun.BACKEND.setVersion(17, null);
        }
    }

    @Test
    public void withNoNetworkNothingStoredShowsTheErrorAndStoredCredentialsStillReachTheNewsList() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network is made the active one before launch.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        Activity splash = AppRun.launch();
        AppRun.waitUntil(() -> true);
        assertTrue(AppRun.screen(splash), AppRun.screen(splash).contains("Error al conectar."));
        assertTrue(AppRun.screen(splash).contains("[Cerrar] [Reintentar]"));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The network is still down; only the stored credentials differ on this second launch, and
        // they change the outcome.
        prefs.setStoreCredentials(new LoginCredentials("offline@example.org", "secreto1"));

        Activity next = AppRun.follow(AppRun.launch());
        assertEquals(CardsListActivity.class, next.getClass());
        // the version check was not made
        assertEquals("", prefs.getNewVideoURL());
        // The news list is opened with the NOVEDADES_FRAGMENT extra set to true.
        assertTrue(next.getIntent().getBooleanExtra(CardsListActivity.NOVEDADES_FRAGMENT, false));
    }
}
