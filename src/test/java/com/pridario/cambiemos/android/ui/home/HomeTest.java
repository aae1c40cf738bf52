/*
 * Covers the home feed of CardsListActivity and the welcome video. The feed must show eleven
 * cards: a pinned news card, challenges with a progress count, and static cards that carry no
 * count. Clicking opens a view intent, a share chooser whose cancel only toasts and whose success
 * credits the backend, or the news image dialog. One test recreates the home while the chooser is
 * open and checks the result is still taken. The last test reads the version endpoint and checks
 * that the video plays once per video URL.
 */
package com.pridario.cambiemos.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationImageDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The home feed and the welcome video, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The Robolectric application context, used to build the CardsListActivity intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /**
     * The fragment now held in the notificationContent container, or null when it is empty.
     */
    private static Fragment shown(CardsListActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.notificationContent);
    }

    @Test
    public void theHomeFeedShowsThePinnedNewsTheChallengesWithTheirProgressAndTheStaticCards() throws Exception {
        AppRun.storedSignIn("home@example.org");
        CardsListActivity home = AppRun.open(new Intent(app, CardsListActivity.class).putExtra(CardsListActivity.HOME_FRAGMENT, true));
        RecyclerView list = home.findViewById(R.id.homeRv);
        AppRun.waitUntil(() -> list.getAdapter() != null);
        assertEquals(11, list.getAdapter().getItemCount());
        View pinned = AppRun.row(list, "Bienvenidos a la red de voluntarios");
        assertTrue(pinned.findViewById(R.id.stickyImage).isShown());
        assertTrue(AppRun.texts(AppRun.row(list, "Compartí la novedad")).contains("[Realizado: 0]"));
        // A static card shows no progress count.
        assertFalse(AppRun.texts(AppRun.row(list, "Fiscalizá")).contains("Realizado"));

        AppRun.row(list, "Fiscalizá").performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        AppRun.row(list, "Compartí la novedad").performClick();
        ShadowActivity.IntentForResult share = shadowOf(home).getNextStartedActivityForResult();
        // The share goes through a system chooser, so the test inspects the chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        shadowOf(home).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        // A cancelled chooser here only shows a toast; the credit is checked after the RESULT_OK
        // answer below.
        assertEquals("Operación cancelada", ShadowToast.getTextOfLatestToast());
        AppRun.row(list, "Compartí la novedad").performClick();
        share = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(share.intent, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> !AppRun.BACKEND.user("home@example.org").challengeCredits.isEmpty());
        assertEquals("{203=1}", AppRun.BACKEND.user("home@example.org").challengeCredits.toString());

        AppRun.row(list, "Bienvenidos a la red de voluntarios").performClick();
        AppRun.waitUntil(() -> shown(home) instanceof NotificationImageDialogFragment);
    }

    @Test
    public void aShareEndingAfterTheHomeIsRecreatedLeavesItRunning() throws Exception {
        AppRun.storedSignIn("recreated@example.org");
        // Built through an ActivityController instead of AppRun.open, so the same controller can
        // recreate the activity.
        ActivityController<CardsListActivity> home = Robolectric.buildActivity(CardsListActivity.class,
                new Intent(app, CardsListActivity.class).putExtra(CardsListActivity.HOME_FRAGMENT, true)).setup();
        RecyclerView list = home.get().findViewById(R.id.homeRv);
        AppRun.waitUntil(() -> list.getAdapter() != null);
        AppRun.row(list, "Compartí la novedad").performClick();
        ShadowActivity.IntentForResult share = shadowOf(home.get()).getNextStartedActivityForResult();

        // the system recreates the home behind the open chooser, then hands it the result
        home.recreate();
        shadowOf(home.get()).receiveResult(share.intent, Activity.RESULT_OK, null);
        RecyclerView again = home.get().findViewById(R.id.homeRv);
        AppRun.waitUntil(() -> again.getAdapter() != null);
        // The recreated home must still show HomeListFragment after taking the share result.
        assertTrue(shown(home.get()) instanceof HomeListFragment);
    }

    @Test
    public void theWelcomeVideoTheSplashStoredPlaysOnceForEachNewUrl() throws Exception {
        AppRun.storedSignIn("welcome@example.org");
        // Reads the raw version JSON the splash screen uses.
        String version = AppRun.call("GET", "v1/version/ANDROID", null);
        // The leading and trailing .* make replaceAll keep only the captured group, for example
        // "videoURL":"u" gives u. This relies on a single-line body, because . does not match line
        // breaks.
        String served = version.replaceAll(".*\"videoURL\":\"([^\"]*)\".*", "$1");
        // The same trick pulls the number, for example "version":12 gives 12.
        int build = Integer.parseInt(version.replaceAll(".*\"version\":(\\d+).*", "$1"));
        CardsListActivity news = AppRun.follow(AppRun.launch());
        AppRun.waitUntil(() -> shown(news) instanceof WelcomeVideoDialogFragment);
        VideoView player = news.findViewById(R.id.notification_video_videoview);
        assertEquals(served, shadowOf(player).getVideoPath());
        assertTrue(AppRun.screen(news).contains("Cargando video"));
        // Robolectric's VideoView never prepares by itself, so the prepared and completion
        // listeners are fired by hand.
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        assertFalse(AppRun.screen(news).contains("Cargando video"));
        shadowOf(player).getOnCompletionListener().onCompletion(null);
        // After the video completes, the news list must show its cards.
        AppRun.waitUntil(() -> AppRun.screen(news).contains("Campaña de donación de libros"));

        // Same URL on the next launch: no video, straight to the news list.
        CardsListActivity again = AppRun.follow(AppRun.launch());
        AppRun.waitUntil(() -> AppRun.screen(again).contains("Campaña de donación de libros"));
        assertTrue(shown(again) instanceof NotificationListFragment);

        String next = AppRun.BACKEND.url() + "media/welcome2.mp4";
        // Same build number with a new URL must play the video again.
        AppRun.BACKEND.setVersion(build, next);
        try {
            CardsListActivity renewed = AppRun.follow(AppRun.launch());
            AppRun.waitUntil(() -> shown(renewed) instanceof WelcomeVideoDialogFragment);
            assertEquals(next, shadowOf((VideoView) renewed.findViewById(R.id.notification_video_videoview)).getVideoPath());
        } finally {
            // Restores the served URL even if the checks fail, so later tests see the version they
            // expect.
            AppRun.BACKEND.setVersion(build, served);
        }
    }
}
