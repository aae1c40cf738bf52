package com.pridario.cambiemos.android.ui.notificationList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.StubBackend;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper_Factory;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.about.AboutActivity;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.base.NotificationsCountFunctions;
import com.pridario.cambiemos.android.ui.challenge.ChallengeListFragment;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.credential.CredentialActivity;
import com.pridario.cambiemos.android.ui.home.HomeListFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationImageDialogFragment;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivity;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;
import com.pridario.cambiemos.android.utils.DateFormatUtils;
import com.pridario.cambiemos.android.utils.KeyStoreHelper;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home frame and its news and notifications lists, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardsListActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /** The home the splash opens. */
    private CardsListActivity openNews() {
        // Both extras are set: get_profile makes the home load the profile, and NOVEDADES_FRAGMENT
        // opens it on the news list.
        return AppRun.open(new Intent(app, CardsListActivity.class)
                .putExtra("get_profile", true).putExtra(CardsListActivity.NOVEDADES_FRAGMENT, true));
    }

    /**
     * Returns whatever fragment currently sits in the notificationContent container, the part of
     * the frame that tabs and rows replace.
     */
    private static Fragment shown(CardsListActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.notificationContent);
    }

    @Test
    public void theFrameSwitchesTabsOpensTheDrawerAndTheBellOpensTheNotificationsWithTheUnreadCount() throws Exception {
        AppRun.storedSignIn("frame@example.org");
        // Seeds an unread count of "3" before the home opens, so the bell badge shows it.
        NotificationsCountFunctions.setNotifCountShared(app, "3");
        CardsListActivity news = openNews();
        AppRun.waitUntil(() -> AppRun.screen(news).contains("Campaña de donación de libros"));
        TextView count = news.findViewById(R.id.notification_count);
        assertTrue(count.isShown());
        assertEquals("3", count.getText().toString());
        // The profile loads separately from the news, so the test waits for it before switching
        // tabs.
        AppRun.waitUntil(() -> Profile.getInstance() != null && "frame@example.org".equals(Profile.getInstance().getEmail()));

        BottomNavigationView nav = news.findViewById(R.id.jh_bottom_navigation);
        nav.setSelectedItemId(R.id.bottom_nav_home);
        // Selecting a tab starts a new CardsListActivity, and AppRun.follow returns it.
        assertTrue(shown(AppRun.follow(news)) instanceof HomeListFragment);
        nav.setSelectedItemId(R.id.bottom_nav_actions);
        CardsListActivity actions = AppRun.follow(news);
        assertTrue(shown(actions) instanceof ChallengeListFragment);
        assertEquals("Acciones", ((TextView) actions.findViewById(R.id.toolbar_title)).getText().toString());

        DrawerLayout drawer = news.findViewById(R.id.drawer_layout);
        // Opens the drawer without animation, so its open state holds at once.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ((NavigationView) news.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_item_about, 0);
        assertEquals(AboutActivity.class, AppRun.follow(news).getClass());

        // The bell opens the notifications list, and the stored unread count is reset to "0".
        news.findViewById(R.id.notificationButton).performClick();
        CardsListActivity notifications = AppRun.follow(news);
        AppRun.waitUntil(() -> AppRun.screen(notifications).contains("Compartí la novedad > Compartí esta imagen"));
        assertEquals("Notificaciones", ((TextView) notifications.findViewById(R.id.toolbar_title)).getText().toString());
        // The bell is hidden on the notifications screen itself.
        assertFalse(notifications.findViewById(R.id.notificationButton).isShown());
        assertEquals("0", NotificationsCountFunctions.getNotifCountShared(app));
    }

    @Test
    public void theNewsListShowsTheNewsNewestFirstWithThePinnedOneMarked() throws Exception {
        AppRun.storedSignIn("news@example.org");
        CardsListActivity news = openNews();
        AppRun.waitUntil(() -> AppRun.screen(news).contains("Campaña de donación de libros"));
        RecyclerView list = news.findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount());
        // Only the pinned news shows the sticky marker.
        assertTrue(AppRun.row(list, "Bienvenidos a la red de voluntarios").findViewById(R.id.stickyImage).isShown());
        assertFalse(AppRun.row(list, "Reunión de vecinos").findViewById(R.id.stickyImage).isShown());
        // The news list holds no notification entries, since "Sumá voluntarios" appears only among
        // the notifications.
        assertFalse(AppRun.screen(news).contains("Sumá voluntarios"));
    }

    @Test
    public void eachNotificationRowOpensWhatItsTypeNames() throws Exception {
        AppRun.storedSignIn("rows@example.org");
        // With no extras, the home opens on the notifications list.
        CardsListActivity notifications = AppRun.open(new Intent(app, CardsListActivity.class));
        AppRun.waitUntil(() -> AppRun.screen(notifications).contains("Armá tu lista"));
        RecyclerView list = notifications.findViewById(R.id.recycler_view);
        // Pairs each row title with the activity it must start.
        Object[][] rows = {{"Armá tu lista", MyListActivity.class}, {"Generá tu credencial", CredentialActivity.class},
                {"Mandanos una foto", SendContentTextActivity.class}, {"Sumá voluntarios", AddVolunteerActivity.class},
                {"Desbloqueá los stickers", StickerPackDetailsActivity.class}};
        for (Object[] r : rows) {
            AppRun.row(list, (String) r[0]).performClick();
            Intent next = shadowOf(notifications).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), next.getComponent().getClassName());
            // Only the credential row starts its screen with is_challenge set to true.
            assertEquals(r[1] == CredentialActivity.class, next.getBooleanExtra("is_challenge", false));
        }

        // The share row opens a system chooser and records a read delivery in the backend.
        AppRun.row(list, "Compartí la novedad").performClick();
        Intent chooser = shadowOf(notifications).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        AppRun.waitUntil(() -> !AppRun.BACKEND.user("rows@example.org").readDeliveries.isEmpty());

        // An image news row opens its preview as a fragment in the same frame, showing its text.
        AppRun.row(list, "Campaña de donación de libros").performClick();
        AppRun.waitUntil(() -> shown(notifications) instanceof NotificationImageDialogFragment);
        assertTrue(AppRun.screen(notifications).contains("Acercá los libros que ya no uses"));
    }

    @Test
    public void aRecycledNotificationRowShowsAndOpensOnlyItsNewNotification() throws Exception {
        AppRun.storedSignIn("recycled@example.org");
        CardsListActivity notifications = AppRun.open(new Intent(app, CardsListActivity.class));
        RecyclerView list = notifications.findViewById(R.id.recycler_view);
        // Waiting for the adapter means the first page has been bound.
        AppRun.waitUntil(() -> list.getAdapter() != null);
        // Positions and the holder are taken while each row is still bound to its own
        // notification.
        int text = list.getChildAdapterPosition(AppRun.row(list, "Nuevo horario de atención"));
        int credential = list.getChildAdapterPosition(AppRun.row(list, "Generá tu credencial"));
        RecyclerView.ViewHolder holder = list.getChildViewHolder(AppRun.row(list, "Campaña de donación de libros"));
        ImageView preview = holder.itemView.findViewById(R.id.notification_preview_image);
        // The image row's preview must have loaded before the holder is reused.
        AppRun.waitUntil(preview::isShown);

        // the list binds the row's holder to other notifications, as it does on scrolling
        list.getAdapter().bindViewHolder(holder, credential);
        // The rebound holder's button acts for the credential notification. The frame must still
        // show the list, not the image dialog of the row it held before.
        holder.itemView.findViewById(R.id.right_button_icon).performClick();
        // The condition holds at once, so waitUntil returns after its first check. Any work it
        // runs before checking happens once before the assertion.
        AppRun.waitUntil(() -> true);
        assertTrue(shown(notifications) instanceof NotificationListFragment);
        // Rebinding to a text notification must replace the previous image with the app logo, so a
        // recycled row shows no stale picture.
        list.getAdapter().bindViewHolder(holder, text);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(R.drawable.ic_logo, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newsDatesShowTheirAgeAndTheArgentineTime() {
        Notification news = new Notification();
        // 150 minutes ago is 2.5 hours, which prints as "Hace 2 horas", so the hours are cut down,
        // not rounded.
        news.setPublished(String.valueOf(System.currentTimeMillis() - 150 * 60 * 1000));
        assertEquals("Hace 2 horas", DateFormatUtils.getSinceDate(news));
        // 1546340400000 ms is 11:00 UTC on 1 January 2019, which is 08:00 at Argentina's UTC-3.
        news.setPublished("1546340400000");
        assertEquals("01 de enero del 2019 a las  08:00", DateFormatUtils.getSinceDate(news));
    }

    @Test
    public void notificationsRefreshOnPullRenewingTheSessionPageOnScrollAndShowTheCachedFirstPageOffline() throws Exception {
        AppRun.storedSignIn("pages@example.org");
        CardsListActivity notifications = AppRun.open(new Intent(app, CardsListActivity.class));
        RecyclerView list = notifications.findViewById(R.id.recycler_view);
        // A first page holds 10 notifications.
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        AppRun.BACKEND.expireSessions();
        SwipeRefreshLayout pull = notifications.findViewById(R.id.swipe_to_refresh_notification);
        // Robolectric has no swipe gesture, so the refreshing state is set and the listener is
        // called by hand, as a pull would do.
        pull.setRefreshing(true);
        pullListener(pull).onRefresh();
        AppRun.waitUntil(() -> !pull.isRefreshing());
        // After the renewal, the refresh still yields the same first page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
        NotificationListFragment fragment = (NotificationListFragment) shown(notifications);
        // The fragment's data manager must have saved those 10 to local storage, which the offline
        // open below reads.
        AppRun.waitUntil(() -> fragment.presenter.getDataManager().findAllNotifications()
                .subscribeOn(Schedulers.io()).blockingGet().size() == 10);

        // Reaches a row near the end. The wait that follows expects the next page to add 3 rows to
        // the first 10, making 13.
        AppRun.row(list, "Video: cómo sumar voluntarios");
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        AppRun.row(list, "Bienvenidos a la red de voluntarios");

        // With no active network, a new home falls back to what was stored locally.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CardsListActivity offline = AppRun.open(new Intent(app, CardsListActivity.class));
        AppRun.waitUntil(() -> AppRun.screen(offline).contains("Armá tu lista"));
        RecyclerView cached = offline.findViewById(R.id.recycler_view);
        // Offline, the list shows only the 10 cached first-page rows, not the 13 loaded later.
        assertEquals(10, cached.getAdapter().getItemCount());
        AppRun.row(cached, "Nuevo horario de atención");
    }

    @Test
    public void newsPageOnScrollAndAServerThatStopsAnsweringShowsTheError() throws Exception {
        // Writes a feed of 12 news items, "Noticia 1" to "Noticia 12". Their published times rise
        // by 1 ms each, so the order is fixed.
        File content = File.createTempFile("news", ".json");
        content.deleteOnExit();
        try (FileWriter out = new FileWriter(content)) {
            out.write("{\"novedades\": [");
            for (int i = 1; i <= 12; i++) {
                out.write((i > 1 ? "," : "") + "{\"id\": " + i + ", \"title\": \"Noticia " + i + "\", \"message\": \"Texto\", "
                        + "\"actionType\": \"NOVEDAD\", \"notificationType\": \"TEXT\", \"importanceLevel\": 1, "
                        + "\"published\": \"" + (1546340400000L + i) + "\", \"media\": []}");
            }
            out.write("]}");
        }
        // a server with more news than a page, the app pointed at it
        StubBackend backend = StubBackend.start(0, content);
        // Points the app at this server. The home reads the property when it builds its requests.
        System.setProperty("backend.url", backend.url());
        // Signs up and then validates with the code the server issued. The user id is pulled from
        // the "usuario" field of the sign-up JSON.
        String signup = post(backend, "v1/signup", "{\"email\":\"more@example.org\",\"password\":\"secreto1\"}");
        post(backend, "v1/usuarios/" + signup.replaceAll(".*\"usuario\":(\\d+).*", "$1") + "/codes/" + backend.codeFor("more@example.org"), "{}");
        // Creates keys for both credential entries before storing them, so the helper below can
        // write the credentials.
        KeyStoreHelper.createKeys(app, "pref_key_stored_user_name");
        KeyStoreHelper.createKeys(app, "pref_key_stored_user_password");
        AppPreferencesHelper_Factory.newAppPreferencesHelper(app, "voluntarios_pref")
                .setStoreCredentials(new LoginCredentials("more@example.org", "secreto1"));

        CardsListActivity news = openNews();
        RecyclerView list = news.findViewById(R.id.recycler_view);
        // The first page shows 10 of the 12 items; reaching "Noticia 3" leads to the remaining 2
        // being loaded.
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        AppRun.row(list, "Noticia 3");
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        AppRun.row(list, "Noticia 1");

        // With the server stopped, a pull-to-refresh must end in the generic server error message.
        backend.stop();
        pullListener(news.findViewById(R.id.swipe_to_refresh_notification)).onRefresh();
        AppRun.waitUntil(() -> AppRun.screen(news).contains("Hubo un error en el servidor, por favor intente más tarde."));
    }

    /**
     * Posts JSON to the given backend and returns the response body as text, for the sign-up setup
     * above.
     */
    private static String post(StubBackend backend, String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    private static SwipeRefreshLayout.OnRefreshListener pullListener(SwipeRefreshLayout pull) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection in
        // order to call it directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(pull);
    }
}
