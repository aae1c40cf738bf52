package com.pridario.cambiemos.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 37: TestActivity's buttons pick an image and hand it to WhatsApp, Facebook or Twitter. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final Uri picked = Uri.parse("content://media/external/images/media/12");

    @Before
    public void setUp() {
        AppRun.prepare();
        // picking an image needs the storage permission alone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TwitterCore.getInstance().getSessionManager().setActiveSession(null);
    }

    /** Taps a button, answers the image picker it opens with the picked image, and returns what the screen starts next. */
    private Intent pickWith(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        Intent content = Intent.ACTION_CHOOSER.equals(pick.getAction()) ? pick.getParcelableExtra(Intent.EXTRA_INTENT) : pick;
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppRun.waitUntil(() -> true);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachButtonPicksAnImageAndHandsItOn() {
        Activity screen = AppRun.open(new Intent(app, TestActivity.class));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Intent whatsApp = pickWith(screen, R.id.whatsappShareButton);
        assertEquals(Intent.ACTION_SEND, whatsApp.getAction());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(picked, whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(app.getString(R.string.SHARE_TAG_TEXT), whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, whatsApp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // no Facebook app here: the share SDK hands the media to its own screen, which reports it can't show it
        Intent facebook = pickWith(screen, R.id.facebookShareButton);
        Activity sdk = AppRun.open(facebook);
        shadowOf(screen).receiveResult(facebook, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());

        // signed in to Twitter earlier: the composer gets the image, and its result comes back through the receiver
        TwitterCore.getInstance().getSessionManager().setActiveSession(new TwitterSession());
        Intent tweet = pickWith(screen, R.id.twitterShareButton);
        assertEquals(ComposerActivity.class.getName(), tweet.getComponent().getClassName());
        assertEquals(picked, tweet.getParcelableExtra("EXTRA_IMAGE_URI"));
        assertEquals("Love where you work", tweet.getStringExtra("EXTRA_TEXT"));
        AppRun.open(tweet);
        AppRun.waitUntil(() -> "Cancel!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
