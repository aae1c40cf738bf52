/*
 * Robolectric tests of the sticker pack screen: reaching it from the STICKERS card and from the
 * drawer, handing the pack to WhatsApp, reading the pack back through the app's sticker content
 * provider as WhatsApp does, enlarging a sticker, and the paths where WhatsApp is missing or
 * refuses. WhatsApp is simulated by installing a package whose whitelist provider answers from the
 * static PACKS set; a test adds a pack there to act as if WhatsApp accepted it, and setUp clears
 * it. The loaded helper waits for the pack name and taps through any guided highlights before a
 * test inspects the screen.
 */
package com.pridario.cambiemos.android.ui.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.about.AboutActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Job 34: the sticker pack from the STICKERS card or the drawer, handed to WhatsApp, a sticker enlarged. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class StickersTest {

    /**
     * Initialised along with the test instance, so it holds the application Robolectric created
     * for that test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** WhatsApp's sticker whitelist: the packs (authority/identifier) it holds. */
    public static class WhatsAppWhitelist extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the tests see the same set;
         * setUp clears it so an added pack never carries over into another test.
         */
        static final Set<String> PACKS = new HashSet<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            // One row in a result column: 1 when the URI's authority and identifier query
            // parameters, joined by a slash, name a pack in PACKS, 0 otherwise.
            cursor.addRow(new Object[]{PACKS.contains(uri.getQueryParameter("authority") + "/" + uri.getQueryParameter("identifier")) ? 1 : 0});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query answers anything; the other operations return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        AppRun.prepare();
        WhatsAppWhitelist.PACKS.clear();
    }

    /**
     * Installs a com.whatsapp package that declares the whitelist provider, then creates
     * WhatsAppWhitelist for that ProviderInfo so queries to the authority reach it; until this
     * runs, no WhatsApp package exists, which the last test relies on.
     */
    private void installWhatsApp() {
        ProviderInfo whitelist = new ProviderInfo();
        whitelist.authority = "com.whatsapp.provider.sticker_whitelist_check";
        whitelist.packageName = "com.whatsapp";
        whitelist.name = WhatsAppWhitelist.class.getName();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        whatsApp.providers = new ProviderInfo[]{whitelist};
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        Robolectric.buildContentProvider(WhatsAppWhitelist.class).create(whitelist);
    }

    private static StickerPackDetailsActivity loaded(StickerPackDetailsActivity screen) {
        // A non-empty pack name is taken as the sign that the pack has been read and shown.
        AppRun.waitUntil(() -> ((TextView) screen.findViewById(R.id.pack_name)).length() > 0);
        // a first visit's guided highlights, tapped through as a person does
        for (View tip = AppRun.highlight(screen); tip != null; tip = AppRun.highlight(screen)) {
            tip.performClick();
        }
        return screen;
    }

    private static byte[] bytes(InputStream in) throws IOException {
        // Closes the stream it was given; copies in 4096-byte chunks while read returns a positive
        // count.
        try (InputStream open = in) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = open.read(buffer)) > 0; ) {
                all.write(buffer, 0, n);
            }
            return all.toByteArray();
        }
    }

    @Test
    public void theStickersCardShowsThePackWhatsAppReadsAndAddsThenAStickerOpensEnlarged() throws IOException {
        // WhatsApp is installed first, so the add button starts WhatsApp's enable intent rather
        // than showing the error toast.
        installWhatsApp();
        Activity home = AppRun.signedInHome("stickers@example.org");
        ((BottomNavigationView) home.findViewById(R.id.jh_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_actions);
        Activity actions = AppRun.follow(home);
        // The counter text is awaited so the cards have loaded before the list is searched.
        AppRun.waitUntil(() -> AppRun.screen(actions).contains("[Realizado: 0]"));
        RecyclerView cards = actions.findViewById(R.id.challengeRv);
        View card = null;
        // Searches one position at a time: each scroll lets that position's view be laid out, then
        // withText looks in the list for a view showing Stickers.
        for (int i = 0; card == null && i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            AppRun.waitUntil(() -> true);
            card = AppRun.withText(cards, "Stickers");
        }
        // The matched text view need not be the clickable one, so the loop climbs its parents
        // until it reaches a view with a click listener.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        StickerPackDetailsActivity screen = loaded(AppRun.follow(actions));
        String seen = AppRun.screen(screen);
        assertTrue(seen, seen.contains("[Voluntarios del Cambio] [Voluntarios del Cambio] [162 B] [Agregar a WhatsApp]"));
        assertNotNull(((ImageView) screen.findViewById(R.id.tray_image)).getDrawable());
        RecyclerView grid = screen.findViewById(R.id.sticker_list);
        // Three stickers are laid out in the grid.
        assertEquals(3, grid.getChildCount());

        screen.findViewById(R.id.add_to_whatsapp_button).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        // The started intent carries WhatsApp's enable intent in EXTRA_INTENT, whose extras name
        // the pack's id, name and provider authority.
        Intent enable = add.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.getAction());
        assertEquals("voluntarios", enable.getStringExtra("sticker_pack_id"));
        assertEquals("Voluntarios del Cambio", enable.getStringExtra("sticker_pack_name"));

        // WhatsApp reads the pack from the authority it was handed
        Uri provider = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(enable.getStringExtra("sticker_pack_authority")).build();
        ContentResolver resolver = app.getContentResolver();
        try (Cursor pack = resolver.query(provider.buildUpon().appendPath("metadata").appendPath("voluntarios").build(), null, null, null, null)) {
            assertTrue(pack.moveToFirst());
            assertEquals("Voluntarios del Cambio", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_publisher")));
            assertEquals("tray.png", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor stickers = resolver.query(provider.buildUpon().appendPath("stickers").appendPath("voluntarios").build(), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
            // Position 2 is the third sticker, whose file name and emoji are checked.
            stickers.moveToPosition(2);
            assertEquals("03.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertEquals("💪", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
        // The provider's asset stream must match the bundled asset byte for byte.
        assertArrayEquals(bytes(app.getAssets().open("voluntarios/03.webp")), bytes(resolver.openInputStream(
                provider.buildUpon().appendPath("stickers_asset").appendPath("voluntarios").appendPath("03.webp").build())));
        // The pack goes into PACKS before the result is delivered, so the whitelist reports it as
        // added when the screen checks on return.
        WhatsAppWhitelist.PACKS.add(enable.getStringExtra("sticker_pack_authority") + "/voluntarios");
        shadowOf(screen).receiveResult(add, Activity.RESULT_OK, null);
        assertTrue(AppRun.screen(screen).contains("[Ya agregado a WhatsApp]"));
        assertFalse(screen.findViewById(R.id.add_to_whatsapp_button).isShown());
        // Adding the pack also has to mark stickers as unlocked for this user on the backend.
        AppRun.waitUntil(() -> AppRun.BACKEND.user("stickers@example.org").stickersUnlocked);

        // Index 1 is the second sticker, so the detail screen receives the 02.webp asset URI, and
        // the enlarged image carries the transition name.
        grid.getChildAt(1).findViewById(R.id.sticker_preview).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        StickerDetailActivity detail = AppRun.open(open);
        ImageView enlarged = detail.findViewById(R.id.sticker_image);
        assertEquals("transition1", ViewCompat.getTransitionName(enlarged));
        assertEquals("content://com.pridario.cambiemos.android.stickercontentprovider/stickers_asset/voluntarios/02.webp",
                open.getStringExtra("uri"));
        assertNotNull(enlarged.getDrawable());

        // the pack stays added when the drawer opens the screen again
        ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_item_stickers, 0);
        // Reopened from the drawer: the whitelist still lists the pack, so the new screen starts
        // in the added state.
        StickerPackDetailsActivity again = loaded(AppRun.follow(screen));
        assertTrue(AppRun.screen(again).contains("[Ya agregado a WhatsApp]"));
        assertFalse(again.findViewById(R.id.add_to_whatsapp_button).isShown());
    }

    @Test
    public void aCheckCutShortByLeavingTheScreenRunsAgainOnReturn() {
        List<Runnable> background = new ArrayList<>();
        // AsyncTask work is collected in a list instead of being run, so the test decides when
        // each background step runs.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<StickerPackDetailsActivity> controller = Robolectric.buildActivity(StickerPackDetailsActivity.class).setup();
        background.remove(0).run(); // the pack is read
        shadowOf(Looper.getMainLooper()).idle(); // and shown: the added-to-WhatsApp check starts
        // Pausing and resuming while the added-to-WhatsApp check is still queued; the screen must
        // start the check again on resume.
        controller.pause().resume();
        // Runs everything queued in order, including the check started on resume.
        while (!background.isEmpty()) {
            background.remove(0).run();
        }
        assertTrue(AppRun.screen(loaded(controller.get())).contains("[Voluntarios del Cambio] [Voluntarios del Cambio] [162 B]"));
    }

    @Test
    public void withoutWhatsAppTheCodesMessageShowsAndARefusalOffersTheStore() {
        // installWhatsApp has not run yet, so there is no WhatsApp to hand the pack to.
        Activity about = AppRun.open(new Intent(app, AboutActivity.class));
        ((NavigationView) about.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_item_stickers, 0);
        StickerPackDetailsActivity screen = loaded(AppRun.follow(about));

        screen.findViewById(R.id.add_to_whatsapp_button).performClick();
        // Without WhatsApp the add button shows the error_adding_sticker_pack toast and starts
        // nothing.
        assertEquals(app.getString(R.string.error_adding_sticker_pack), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        installWhatsApp();
        screen.findViewById(R.id.add_to_whatsapp_button).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        // A cancelled result from WhatsApp leads to an AlertDialog suggesting a WhatsApp update.
        shadowOf(screen).receiveResult(add, Activity.RESULT_CANCELED, null);
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.screen(screen), AppRun.screen(screen).contains("[" + app.getString(R.string.add_pack_fail_prompt_update_whatsapp) + "]"));
        // The neutral button opens WhatsApp's store page, with the Play Store package set on the
        // intent.
        refused.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppRun.waitUntil(() -> true);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("http://play.google.com/store/apps/details?id=com.whatsapp", store.getDataString());
    }
}
