package com.pridario.cambiemos.android;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Application starts Fresco, whose SoLoader looks for the app's native library folder, which
 * Robolectric's application info leaves empty. Here SoLoader starts in its own test mode instead,
 * with no native folders to search.
 */
@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
