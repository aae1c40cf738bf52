/*
 * Sends the tweet composer's upload-failure action to this app's own receivers, then checks the
 * newest broadcast the application recorded. That broadcast carries the action TWITTER_RECEIVE,
 * with the original action string in its TWITTER_RESPONSE extra.
 */
package com.pridario.cambiemos.android.apis.twitter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.pridario.cambiemos.android.AppRun;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: the receiver the manifest declares for the tweet composer's results broadcasts each one again. */
@RunWith(RobolectricTestRunner.class)
public class TwitterBroadCastReceiverTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void aComposerResultIsBroadcastAgainAsTheTwitterResponse() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE").setPackage(app.getPackageName()));
        AppRun.waitUntil(() -> true);

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The rebroadcast comes after the test's own send, so the last entry of the recorded list
        // is the one checked.
        Intent again = sent.get(sent.size() - 1);
        assertEquals("TWITTER_RECEIVE", again.getAction());
        assertEquals("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE", again.getStringExtra("TWITTER_RESPONSE"));
    }
}
