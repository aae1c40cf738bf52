package com.pridario.cambiemos.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's launcher under the real Application, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void aFreshInstallGoesFromTheSplashToLogin() {
        Activity splash = AppRun.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(splash.getApplication() instanceof JoinHelpApplication);

        Activity next = AppRun.follow(splash);
        System.out.println("Screen reached: " + AppRun.screen(next));
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void storedCredentialsLeadFromTheSplashToTheNewsList() {
        // what an earlier start and login left on the device
        AppRun.storedSignIn("start@example.org");

        Activity home = AppRun.follow(AppRun.launch());
        assertEquals(CardsListActivity.class, home.getClass());
        // the welcome video the splash stored opens first; back leads to the news
        AppRun.waitUntil(() -> AppRun.screen(home).contains("Cargando video"));
        home.onBackPressed();
        AppRun.waitUntil(() -> AppRun.screen(home).contains("Campaña de donación de libros"));
        System.out.println("Screen reached: " + AppRun.screen(home));
    }
}
