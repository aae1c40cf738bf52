/*
 * Writes a small file into the app's cache folder and turns it into a content URI through the
 * support FileProvider under the authority from AppConstants. It then reads that URI back through
 * the application's ContentResolver, as another app would: first the MIME type, then the display
 * name and size from a query cursor, and last the bytes from an input stream. Set-up empties
 * FileProvider's static root map by reflection before AppRun.prepare runs, so the roots are read
 * against this test's own data folder.
 */
package com.pridario.cambiemos.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import com.pridario.cambiemos.android.utils.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 38: a file a share screen leaves in the cache is handed out as a content URI that another app reads. */
@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        // FileProvider keeps the roots it read in a static map, and each test has another data
        // folder: forgotten before the run starts the manifest's providers
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so access must be opened first, and get(null) reads it
        // with no instance; a missing field surfaces as NoSuchFieldException, a
        // ReflectiveOperationException the method declares.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AppRun.prepare();
    }

    @Test
    public void aCachedFileIsHandedOutAsAContentUriThatResolves() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        byte[] image = "shared image".getBytes(StandardCharsets.UTF_8);
        File file = new File(app.getCacheDir(), "1718000000000.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(image);
        }

        // FileProvider builds the URI from the authority, then the name of the configured root
        // that contains the cache folder, here "cache", then the file's path below that root.
        Uri uri = FileProvider.getUriForFile(app, AppConstants.FILEPROVIDER_PATH, file);
        assertEquals("content://com.pridario.cambiemos.android.GenericFileProvider/cache/1718000000000.png", uri.toString());
        ContentResolver reader = app.getContentResolver();
        // FileProvider derives the type from the file's extension, so ".png" yields image/png.
        assertEquals("image/png", reader.getType(uri));
        try (Cursor about = reader.query(uri, null, null, null, null)) {
            assertTrue(about.moveToFirst());
            assertEquals("1718000000000.png", about.getString(about.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            // SIZE is the file length in bytes: "shared image" in UTF-8 is 12 bytes.
            assertEquals(image.length, about.getLong(about.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (InputStream in = reader.openInputStream(uri)) {
            byte[] buffer = new byte[64];
            // With a 64-byte buffer the 12 bytes come in one pass, and the next read returns -1,
            // which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                read.write(buffer, 0, n);
            }
        }
        assertArrayEquals(image, read.toByteArray());
    }
}
