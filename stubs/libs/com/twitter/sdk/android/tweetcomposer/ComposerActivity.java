// Stand-in for Twitter Kit's tweet composer, which no registry here serves. No tweet can be
// posted: the screen reports the compose as cancelled (the kit's TWEET_COMPOSE_CANCEL broadcast
// to this app) and closes.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.twitter.sdk.android.core.TwitterSession;

public class ComposerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL").setPackage(getPackageName()));
        finish();
    }

    public static class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, ComposerActivity.class);
        }

        public Builder session(TwitterSession session) {
            return this;
        }

        public Builder image(Uri image) {
            intent.putExtra("EXTRA_IMAGE_URI", image);
            return this;
        }

        public Builder text(String text) {
            intent.putExtra("EXTRA_TEXT", text);
            return this;
        }

        public Builder hashtags(String... hashtags) {
            intent.putExtra("EXTRA_HASHTAGS", hashtags);
            return this;
        }

        public Intent createIntent() {
            return intent;
        }
    }
}
