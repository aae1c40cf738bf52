/*
 * Builds the intent the messaging service would deliver, resolves which service this app's
 * manifest declares for that action, and runs it through Robolectric so that it posts a
 * notification. The tests then read back the notification held under id 0. The signed-in test
 * checks title, text, badge number, channel name, both icons, the screen a tap opens, the unread
 * count on an open About screen, the received report at the backend and the tagged work job's
 * success. The other test pushes to a signed-out device, with a type it treats generically and
 * then with no type and a non-numeric badge.
 */
package com.pridario.cambiemos.android.apis.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.concurrent.ExecutionException;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.about.AboutActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 35: a push message through the messaging service: notification, unread count, received report. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /** Delivers a data message to the service the manifest declares for it, as the messaging service does. */
    @SuppressWarnings("unchecked")
    private Notification push(String... data) throws ClassNotFoundException {
        // setPackage limits resolution to this app, so resolveService finds the app's own declared
        // service and not a service in another package.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Arguments are read as key, value pairs: ("badge", "7") puts the extra badge=7. An odd
        // count reads past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            push.putExtra(data[i], data[i + 1]);
        }
        ResolveInfo declared = app.getPackageManager().resolveService(push, 0);
        // The service class is known only from the manifest at run time, hence the unchecked cast;
        // create then startCommand(0, 1) hands it the intent with start id 1.
        Robolectric.buildService((Class<? extends Service>) Class.forName(declared.serviceInfo.name), push)
                .create().startCommand(0, 1);
        // Reads the notification posted with id 0 and no tag; in the second test the later push,
        // read through the same id, gives the later notification.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    private static String tapOpens(Notification posted) {
        // A pending intent can hold a back stack of several intents; the last one is the screen
        // shown on tap, the earlier ones lie beneath it.
        Intent[] stack = shadowOf(posted.contentIntent).getSavedIntents();
        return stack[stack.length - 1].getComponent().getClassName();
    }

    /** The colour of the large icon against that of the app's art: each placeholder is one colour. */
    private void assertLargeIcon(int art, Notification posted) {
        assertEquals(BitmapFactory.decodeResource(app.getResources(), art).getPixel(0, 0),
                posted.getLargeIcon().getBitmap().getPixel(0, 0));
    }

    @Test
    public void aPushPostsItsNotificationShowsTheUnreadCountAndIsReportedReceived() throws Exception {
        // what an earlier login left on the device
        AppRun.storedSignIn("push@example.org");
        // The About screen is open while the push arrives, so the unread count it shows can be
        // read afterwards.
        Activity open = AppRun.open(new Intent(app, AboutActivity.class));

        Notification posted = push("title", "Nuevos stickers", "body", "Sumalos a WhatsApp", "badge", "7",
                "notifType", "STICKERS", "id", "41", "uuid", "c0ffee-41");
        assertEquals("Nuevos stickers", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sumalos a WhatsApp", posted.extras.getString(Notification.EXTRA_TEXT));
        // The badge string "7" becomes the notification's number.
        assertEquals(7, posted.number);
        assertEquals("Voluntarios del Cambio", ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(posted.getChannelId()).getName());
        assertEquals(R.drawable.ic_stat_name, posted.getSmallIcon().getResId());
        assertLargeIcon(R.drawable.iso_stickers_invertido, posted);
        assertEquals(CardsListActivity.class.getName(), tapOpens(posted));
        assertEquals("7", ((TextView) open.findViewById(R.id.notification_count)).getText().toString());

        // The received report is keyed as id and uuid joined by a slash, so "41" and "c0ffee-41"
        // give "41/c0ffee-41"; it arrives after the push, so the test polls for it.
        AppRun.waitUntil(() -> AppRun.BACKEND.user("push@example.org").received.contains("41/c0ffee-41"));
        AppRun.waitUntil(() -> {
            try {
                // get() blocks on the query future, and get(0) takes the first work item with that
                // tag; the wait ends once its state is SUCCEEDED.
                return WorkManager.getInstance().getWorkInfosByTag("notification_job_tag").get().get(0).getState()
                        == WorkInfo.State.SUCCEEDED;
            } catch (ExecutionException | InterruptedException e) {
                // The condition lambda cannot throw checked exceptions, so failures of the future
                // are rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aPushToASignedOutDeviceOpensTheSplashAndAnyOtherTypeShowsTheAppIcon() throws Exception {
        Notification posted = push("title", "Novedad", "body", "Leé la novedad", "badge", "2", "notifType", "NOVEDAD",
                "id", "42", "uuid", "c0ffee-42");
        // No credentials were stored in this test, so a tap leads to the splash rather than the
        // news list.
        assertEquals(SplashActivity.class.getName(), tapOpens(posted));
        assertLargeIcon(R.mipmap.ic_launcher, posted);

        // no type and a badge that is not a number: posted all the same, with no number
        posted = push("title", "Aviso", "body", "Sin tipo", "badge", "muchas", "id", "43", "uuid", "c0ffee-43");
        assertEquals("Aviso", posted.extras.getString(Notification.EXTRA_TITLE));
        // "muchas" is not a number, so number keeps its default of 0.
        assertEquals(0, posted.number);
        assertLargeIcon(R.mipmap.ic_launcher, posted);
    }
}
