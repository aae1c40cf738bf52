package com.pridario.cambiemos.android.ui.stickers;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Robolectric's legacy graphics decode images from streams, byte arrays and assets but not from
 * a file descriptor, which is how ImageView.setImageURI reads a content:// URI since API 28
 * (the descriptor a ContentProvider's openAssetFile hands out). This reads that descriptor as a
 * stream, the path the platform itself takes when it can't seek one.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 31)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                          ImageDecoder.Source source) throws IOException {
        return nCreate(new FileInputStream(fd), new byte[16384], preferAnimation, source);
    }
}
