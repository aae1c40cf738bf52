/*
 * Robolectric tests that drive the send-content screens end to end: a guided text card, the
 * drawer's free-content menu, and the image, video and audio screens. Each screen is judged by the
 * intent its send button starts toward WhatsApp. Each test opens screens through AppRun, fires
 * clicks and touch events, feeds activity results back with receiveResult, and then checks the
 * started intents, the visible views and, through the content resolver, the bytes a receiving app
 * would read. Every test shares the click, fromFreeOptions, read and field helpers at the bottom.
 * click empties the screen's queue of started intents first, so the intent it returns belongs to
 * that click alone.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.about.AboutActivity;
import com.pridario.cambiemos.android.utils.ChallengesUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 26 to 30: guided text and free content (message, image, video, audio) sent through WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class SendContentTest {

    /**
     * Registered below as the gallery image's content; the share's stream is later read back and
     * compared with this array byte for byte, which shows the picked and cropped image reaches
     * WhatsApp unchanged.
     */
    private static final byte[] PHOTO = "photo bytes".getBytes(StandardCharsets.UTF_8);
    /**
     * Reassigned in setUp for every test; it serves as the Context for content-resolver reads and
     * writes, string resources and the application shadow's permission calls.
     */
    private Context app;

    @Before
    public void setUp() {
        AppRun.prepare();
        app = RuntimeEnvironment.getApplication();
        AppRun.whatsAppChats();
        // All three runtime permissions the screens use are granted up front, so the gallery,
        // camera and recording flows below run without a prompt; the audio test denies
        // RECORD_AUDIO for part of its run to check the prompt path.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void aSendContentCardOpensWhatsAppWithItsGuideMessageAndCreditsTheChallenge() throws Exception {
        // The same address is used below to look up the backend user whose read deliveries and
        // challenge credits are checked.
        AppRun.signIn("texto@example.org");
        NotificationData card = AppRun.card(204);
        // processSendContent is given the card directly, and no screen is open yet, so the
        // activity it starts is read from the application's shadow rather than from an activity's.
        ChallengesUtils.processSendContent(app, card);
        SendContentTextActivity screen = AppRun.open(shadowOf((Application) app).getNextStartedActivity());
        String seen = AppRun.screen(screen);
        // Both the card's title and its guide message must appear; seen doubles as the failure
        // message, so a mismatch prints the whole rendered screen.
        assertTrue(seen, seen.contains("[Contanos qué pasa en tu barrio]")
                && seen.contains("[Mandanos un mensaje con lo que necesita tu barrio.]"));
        // Just opening the card must record it as read under the card's id, before anything is
        // sent.
        AppRun.waitUntil(() -> AppRun.BACKEND.user("texto@example.org").readDeliveries.contains(card.getId()));

        screen.findViewById(R.id.sendBtn).performClick();
        // The chat is started for result, so the credit can only follow once a result comes back.
        IntentForResult chat = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.whatsapp", chat.intent.getPackage());
        // The URL carries the phone number and the prefilled guide text URL-encoded with UTF-8, so
        // the test encodes the expected text the same way rather than writing it out.
        assertEquals("https://api.whatsapp.com/send?phone=5491144440000&text="
                + URLEncoder.encode("Hola, en mi barrio hace falta...", "UTF-8"), chat.intent.getDataString());
        // RESULT_OK with no data intent plays the part of WhatsApp coming back after the message;
        // only after this is the user's credit map expected to hold a key equal to the number the
        // card was built from.
        shadowOf(screen).receiveResult(chat.intent, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> AppRun.BACKEND.user("texto@example.org").challengeCredits.containsKey(204));
    }

    @Test
    public void theDrawersFreeContentMenuOpensEachKindAndItsMessageGoesToTheFallbackNumber() throws Exception {
        // The drawer is reached from the about screen, and the menu item is fired through
        // performIdentifierAction rather than by opening the drawer and tapping.
        Activity about = AppRun.open(new Intent(app, AboutActivity.class));
        ((NavigationView) about.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.menu_item_send_content, 0);
        SendContentFreeOptionsActivity options = AppRun.follow(about);
        // These three options are only checked for the class their intent targets, without opening
        // those screens; because click drains earlier intents, each assertion sees only its own
        // button's intent.
        assertEquals(SendContentImageActivity.class.getName(), click(options, R.id.sendImageBtn).getComponent().getClassName());
        assertEquals(SendContentVideoActivity.class.getName(), click(options, R.id.sendVideoBtn).getComponent().getClassName());
        assertEquals(SendContentAudioActivity.class.getName(), click(options, R.id.sendAudioBtn).getComponent().getClassName());

        // The message option opens the same SendContentTextActivity class the card opened in the
        // first test.
        SendContentTextActivity message = AppRun.open(click(options, R.id.sendMessageBtn));
        assertTrue(AppRun.screen(message).contains("[Enviá un mensaje]"));
        message.findViewById(R.id.sendBtn).performClick();
        // With no card behind it, the text sent is the guide_send_content_title string and the
        // phone number differs from the card's, the fallback number in the test's name.
        assertEquals("https://api.whatsapp.com/send?phone=5491155550000&text=" + URLEncoder.encode(
                app.getString(R.string.guide_send_content_title), "UTF-8"),
                shadowOf(message).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void anImagePickedAndCroppedOrPhotographedGoesToWhatsAppWithTheText() throws Exception {
        // fromFreeOptions returns the intent the image option starts; opening it gives the screen
        // as it would be when reached from the menu.
        SendContentImageActivity screen = AppRun.open(fromFreeOptions(R.id.sendImageBtn));
        // Tapping the image area shows a dialog with gallery and camera buttons, which
        // ShadowDialog.getLatestDialog hands back.
        screen.findViewById(R.id.imageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openGalleryBtn).performClick();
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Intent gallery = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Content is registered for the picked URI before the result is delivered, so any read the
        // screen makes of it returns PHOTO.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PHOTO));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Delivering the pick result starts a second activity for result, the crop step.
        IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The cropper really runs, and its own result code and data are fed back to the screen, so
        // the image the screen keeps is whatever the cropper returned.
        Activity cropper = AppRun.open(crop.intent);
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        ((EditText) screen.findViewById(R.id.contentTxt)).setText("La obra de mi barrio");
        Intent share = click(screen, R.id.sendBtn);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/*", share.getType());
        assertEquals("La obra de mi barrio", share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        assertArrayEquals(PHOTO, read(share.getParcelableExtra(Intent.EXTRA_STREAM)));

        // Second pass through the camera: the capture intent names an output URI in EXTRA_OUTPUT,
        // the test writes the photo bytes there itself, and the result arrives with no data
        // intent, as a camera app returns it.
        screen.findViewById(R.id.imageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openCameraBtn).performClick();
        IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        byte[] photo = "camera photo".getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = app.getContentResolver().openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo);
        }
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The capture replaces the earlier image, so the share now streams the camera bytes rather
        // than PHOTO.
        assertArrayEquals(photo, read(click(screen, R.id.sendBtn).getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void aVideoPickedOrRecordedIsPreviewedAndGoesToWhatsApp() throws Exception {
        // Built with an ActivityController instead of AppRun.open, so the test can destroy the
        // activity at the end and check that the last player is released.
        ActivityController<SendContentVideoActivity> controller =
                Robolectric.buildActivity(SendContentVideoActivity.class, fromFreeOptions(R.id.sendVideoBtn)).setup();
        SendContentVideoActivity screen = controller.get();
        screen.findViewById(R.id.imageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openGalleryBtn).performClick();
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("video/*", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri picked = Uri.parse("content://media/external/video/media/9");
        // No input stream is registered for this URI; the video share hands the URI itself to
        // WhatsApp, as checked below, so its content is never read here.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // After a pick the player preview takes the place of the image placeholder and holds a
        // player.
        PlayerView preview = screen.findViewById(R.id.playerView);
        assertTrue(preview.isShown());
        assertNotNull(preview.getPlayer());
        assertFalse(screen.findViewById(R.id.imageView).isShown());
        // picked again from the preview: the earlier player is released
        Object first = preview.getPlayer();
        // Tapping the preview starts a new pick, and that request's result is fed straight back
        // with the same URI.
        preview.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        // field reads the earlier player's private mediaSource by reflection; null there after the
        // second pick is how its release is observed.
        assertNull(field(first, "mediaSource"));

        ((EditText) screen.findViewById(R.id.contentTxt)).setText("Mirá esto");
        Intent share = click(screen, R.id.sendBtn);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/*", share.getType());
        assertEquals("Mirá esto", share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        // The video is shared as the picked URI itself, so it is compared by equality rather than
        // by reading bytes.
        assertEquals(picked, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Cancelling brings the placeholder back; the camera path then starts
        // ACTION_VIDEO_CAPTURE, and the recorded URI comes back as the result's data.
        screen.findViewById(R.id.cancelVideoFab).performClick();
        assertTrue(screen.findViewById(R.id.imageView).isShown());
        screen.findViewById(R.id.imageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openCameraBtn).performClick();
        IntentForResult record = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.intent.getAction());
        Uri recorded = Uri.parse("content://media/external/video/media/10");
        shadowOf(screen).receiveResult(record.intent, Activity.RESULT_OK, new Intent().setData(recorded));
        assertTrue(preview.isShown());
        assertEquals(recorded, click(screen, R.id.sendBtn).getParcelableExtra(Intent.EXTRA_STREAM));
        Object last = preview.getPlayer();
        // Destroying the activity must release the last player as well, observed again through its
        // mediaSource.
        controller.destroy();
        assertNull(field(last, "mediaSource"));
    }

    @Test
    public void anAudioRecordedByHoldingOrPickedIsShownAsAWavePlayedAndSentToWhatsApp() throws Exception {
        SendContentAudioActivity screen = AppRun.open(fromFreeOptions(R.id.sendAudioBtn));
        // The test treats this cache file as the recorder's output; ShadowMediaPlayer is given
        // media info for it with a 3000 ms duration so the shadow player can prepare and play it.
        Uri clip = Uri.fromFile(new File(screen.getCacheDir(), "audioFile.m4a"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, clip), new ShadowMediaPlayer.MediaInfo(3000, 0));
        byte[] voice = "recorded voice".getBytes(StandardCharsets.UTF_8);

        View record = screen.findViewById(R.id.recordAudio);
        // without the microphone permission a press asks for it and a long hold records nothing
        shadowOf((Application) app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // A press with the permission denied must request RECORD_AUDIO, with request code 300,
        // instead of recording.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(300, shadowOf(screen).getLastRequestedPermission().requestCode);
        // The press is held as long as the granted press further down, yet the wave never shows
        // and the clip file is never created.
        Thread.sleep(1100);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(screen.findViewById(R.id.audioWave).isShown());
        assertFalse(new File(clip.getPath()).exists());
        // granted as the user does
        shadowOf((Application) app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        try (OutputStream out = new FileOutputStream(clip.getPath())) {
            out.write(voice); // what the microphone gives the recorder
        }
        Thread.sleep(1100); // held for more than a second
        // Releasing after the hold swaps the record button for the wave and starts playback at
        // once.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(screen.findViewById(R.id.audioWave).isShown());
        assertFalse(record.isShown());
        // The activity's private player field is read by reflection to check its playing state.
        MediaPlayer player = field(screen, "player");
        assertTrue(player.isPlaying());
        // Stop and start buttons toggle the same player instance.
        screen.findViewById(R.id.stopPlayer).performClick();
        assertFalse(player.isPlaying());
        screen.findViewById(R.id.startPlayer).performClick();
        assertTrue(player.isPlaying());

        Intent share = click(screen, R.id.sendBtn);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("audio/*", share.getType());
        // The stream behind the share must read back exactly the bytes written into the clip file.
        assertArrayEquals(voice, read(share.getParcelableExtra(Intent.EXTRA_STREAM)));

        screen.findViewById(R.id.cancelAudioFab).performClick();
        screen.findViewById(R.id.loadAudio).performClick();
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("audio/*", pick.intent.getType());
        byte[] song = "picked clip".getBytes(StandardCharsets.UTF_8);
        Uri picked = Uri.parse("content://media/external/audio/media/3");
        // The picked clip gets readable content first, so the screen can load it and the share can
        // stream it.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(song));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(screen.findViewById(R.id.audioWave).isShown());
        assertArrayEquals(song, read(click(screen, R.id.sendBtn).getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void nothingPickedRecordedOrKeptIsRefused() {
        SendContentImageActivity image = AppRun.open(fromFreeOptions(R.id.sendImageBtn));
        // click returns null because send without an image starts nothing; the toast gives the
        // reason.
        assertNull(click(image, R.id.sendBtn));
        assertEquals("Debes seleccionar una imagen", ShadowToast.getTextOfLatestToast());
        image.findViewById(R.id.imageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openCameraBtn).performClick();
        // A cancelled camera capture keeps nothing: a toast reports the cancel and send is still
        // refused.
        shadowOf(image).receiveResult(shadowOf(image).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Se cancelo la accion", ShadowToast.getTextOfLatestToast());
        assertNull(click(image, R.id.sendBtn));
        assertEquals("Debes seleccionar una imagen", ShadowToast.getTextOfLatestToast());

        SendContentVideoActivity video = AppRun.open(fromFreeOptions(R.id.sendVideoBtn));
        assertNull(click(video, R.id.sendBtn));
        assertEquals("Debes seleccionar un video", ShadowToast.getTextOfLatestToast());

        SendContentAudioActivity audio = AppRun.open(fromFreeOptions(R.id.sendAudioBtn));
        View record = audio.findViewById(R.id.recordAudio);
        // Released straight after the press with no wait in between, unlike the held recording in
        // the audio test, so no wave replaces the record button.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(record.isShown());
        // a picked clip that can't be read is not loaded
        audio.findViewById(R.id.loadAudio).performClick();
        shadowOf(audio).receiveResult(shadowOf(audio).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(audio.getCacheDir(), "missing.m4a"))));
        assertTrue(record.isShown());
        assertNull(click(audio, R.id.sendBtn));
        assertEquals("Debes seleccionar un audio", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** Clicks a view and returns the intent that the click starts, or null. */
    private static Intent click(Activity screen, int id) {
        // Empties the queue of intents this activity has already started, so the one read after
        // the click belongs to the click.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drops the intents already handled
        }
        screen.findViewById(id).performClick();
        // Idles the main looper, so work the click posted runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing, which the refusal test relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The intent that an option of the free content menu starts. */
    private Intent fromFreeOptions(int option) {
        // Opens a fresh options screen on every call, so no earlier click's intent can be
        // returned.
        return click(AppRun.open(new Intent(app, SendContentFreeOptionsActivity.class)), option);
    }

    /** What the receiving app reads from a stream the screen hands it. */
    private byte[] read(Uri uri) throws IOException {
        // Reads through the application's content resolver, the same route a receiving app takes
        // to open a shared URI.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies one byte at a time until read returns -1, so the whole stream ends up in the
            // array.
            for (int b; (b = in.read()) != -1; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    /**
     * The cast to T is unchecked, so a caller expecting the wrong type fails with
     * ClassCastException at its own assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class, not its superclasses, so the field
        // must be declared on that exact class.
        Field f = owner.getClass().getDeclaredField(name);
        // Needed because the fields read here are private.
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
