/*
 * Drives a signed-in user's news list under Robolectric against the stub backend and checks how
 * each kind of news opens. The first test taps rows of four kinds in turn and checks the fragment
 * or view each one shows. Between them it uses back, so each tap starts from the list with the
 * bottom navigation visible. The second test checks that opening an item records a read delivery
 * and clears the stored badge count, and that only a share confirmed with RESULT_OK reaches the
 * backend. It also checks that the notifications list then colours that row as read.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.NotificationsCountFunctions;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** A news item opened from its row as image, gallery, video or text detail; its read mark and share record. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailTest {

    /**
     * The Robolectric application, used to build intents and to reach the stored count, the cache
     * directory and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /** A signed-in user's news list, opened as the splash opens it. */
    private CardsListActivity news(String email) throws Exception {
        // The sign-in is stored before the list opens, so the list loads this email's news. The
        // wait on a known title means the list is filled before any row is tapped.
        AppRun.storedSignIn(email);
        CardsListActivity news = AppRun.open(new Intent(app, CardsListActivity.class)
                .putExtra("get_profile", true).putExtra(CardsListActivity.NOVEDADES_FRAGMENT, true));
        AppRun.waitUntil(() -> AppRun.screen(news).contains("Campaña de donación de libros"));
        return news;
    }

    /** Scrolls the activity's list to the row that shows the text. */
    private static View row(Activity activity, String text) {
        return AppRun.row(activity.findViewById(R.id.recycler_view), text);
    }

    private static void tap(Activity activity, String text) {
        row(activity, text).performClick();
        // The always-true wait asserts nothing; it is used only for the pending work it lets run
        // after the click.
        AppRun.waitUntil(() -> true);
    }

    private static Fragment shown(CardsListActivity activity) {
        // The fragment in the notificationContent container, or null when none is there; the kinds
        // of detail are told apart by its type.
        return activity.getSupportFragmentManager().findFragmentById(R.id.notificationContent);
    }

    private static void back(CardsListActivity activity) {
        activity.findViewById(R.id.backArrow).performClick();
        // Waits until the container no longer holds a NovedadMvpView, then checks that the bottom
        // navigation is back, since the image detail was asserted to hide it.
        AppRun.waitUntil(() -> !(shown(activity) instanceof NovedadMvpView));
        assertTrue(activity.findViewById(R.id.jh_bottom_navigation).isShown());
    }

    @Test
    public void eachKindOfNewsOpensItsDetailFromItsRowAndGoesBack() throws Exception {
        // the device plays its part: FileDownloader's service bound as the system binds it, and
        // the first frame the video decoder would read from the downloaded file
        Class<? extends Service> type = FileDownloadService.SeparateProcessService.class;
        // Registers the binder that the separate-process download service returns from onBind, so
        // a bind to that component is answered in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type),
                Robolectric.buildService(type).create().get().onBind(new Intent(app, type)));
        String video = new File(app.getCacheDir(), "newsVideo.mp4").getPath();
        // Registers a 64x48 bitmap as the frame at time 1 for the cached video path, so reading a
        // frame from the downloaded file yields an image.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        CardsListActivity news = news("detail@example.org");

        tap(news, "Bienvenidos a la red de voluntarios");
        assertTrue(shown(news) instanceof NotificationImageDialogFragment);
        assertFalse(news.findViewById(R.id.jh_bottom_navigation).isShown());
        assertEquals("Bienvenidos a la red de voluntarios", ((TextView) news.findViewById(R.id.title_text)).getText().toString());
        ImageView image = news.findViewById(R.id.notification_image);
        // The drawable is checked only after the share icon has shown, not right after the tap.
        AppRun.waitUntil(() -> news.findViewById(R.id.shareImage).isShown());
        assertNotNull(image.getDrawable());
        back(news);

        tap(news, "Fotos de la jornada solidaria");
        ViewPager pager = news.findViewById(R.id.notificationPager);
        assertEquals(3, pager.getAdapter().getCount());
        AppRun.waitUntil(() -> news.findViewById(R.id.shareImage).isShown());
        back(news);

        tap(news, "Video: cómo sumar voluntarios");
        VideoView player = news.findViewById(R.id.notification_video_videoview);
        AppRun.waitUntil(() -> {
            // FileDownloader hands its messages on with a delay: let the device's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return video.equals(shadowOf(player).getVideoPath());
        });
        // The downloaded file must exist at the cache path with all 24 bytes, and playback must
        // have started.
        assertEquals(24, new File(video).length());
        assertTrue(player.isPlaying());
        back(news);

        tap(news, "Reunión de vecinos");
        assertTrue(shown(news) instanceof NotificationTextDialogFragment);
        assertTrue(AppRun.screen(news).contains("El sábado a las 10 nos encontramos en la plaza del barrio"));
        back(news);
        assertTrue(AppRun.screen(news).contains("Reunión de vecinos"));
    }

    @Test
    public void openingNewsMarksItReadClearsTheBadgeAndASharedDetailIsRecorded() throws Exception {
        // Seeds the stored unread count with "2" so the badge shows on opening; after the tap it
        // must read "0".
        NotificationsCountFunctions.setNotifCountShared(app, "2");
        CardsListActivity news = news("share@example.org");
        assertTrue(news.findViewById(R.id.notification_count).isShown());

        tap(news, "Campaña de donación de libros");
        AppRun.waitUntil(() -> !AppRun.BACKEND.user("share@example.org").readDeliveries.isEmpty());
        // Takes the first read delivery id, which the share record below must carry.
        int delivery = AppRun.BACKEND.user("share@example.org").readDeliveries.iterator().next();
        assertEquals("0", NotificationsCountFunctions.getNotifCountShared(app));

        AppRun.waitUntil(() -> news.findViewById(R.id.shareImage).isShown());
        news.findViewById(R.id.shareImage).performClick();
        ShadowActivity.IntentForResult share = shadowOf(news).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, share.intent.getAction());
        Uri png = share.intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream URI must open through the content resolver and yield at least one
        // byte.
        try (InputStream image = app.getContentResolver().openInputStream(png)) {
            assertTrue(image.read() >= 0);
        }
        // A cancelled share records nothing: after a second share returns RESULT_OK, the record
        // holds exactly one entry.
        shadowOf(news).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        news.findViewById(R.id.shareImage).performClick();
        share = shadowOf(news).getNextStartedActivityForResult();
        shadowOf(news).receiveResult(share.intent, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> !AppRun.BACKEND.user("share@example.org").shares.isEmpty());
        // For example, a delivery id of 7 gives [{"id":7,"type":"NOVEDAD"}].
        assertEquals("[{\"id\":" + delivery + ",\"type\":\"NOVEDAD\"}]", AppRun.BACKEND.user("share@example.org").shares.toString());
        back(news);
        // Back on the list the badge stays hidden, because the stored count was cleared.
        assertFalse(news.findViewById(R.id.notification_count).isShown());

        // the notifications list shows it read, the others unread
        news.findViewById(R.id.notificationButton).performClick();
        Activity notifications = AppRun.follow(news);
        AppRun.waitUntil(() -> AppRun.screen(notifications).contains("Armá tu lista"));
        // The opened item's row is coloured jh_white and an unopened one jh_notif_unread, so the
        // read mark reached the list.
        assertEquals(ContextCompat.getColor(app, R.color.jh_white),
                ((ColorDrawable) row(notifications, "Campaña de donación de libros").getBackground()).getColor());
        assertEquals(ContextCompat.getColor(app, R.color.jh_notif_unread),
                ((ColorDrawable) row(notifications, "Armá tu lista").getBackground()).getColor());
    }
}
