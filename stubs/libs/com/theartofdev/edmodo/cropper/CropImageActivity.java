// Stand-in for Android Image Cropper's CropImageActivity (com.theartofdev.edmodo.cropper), not
// served here: it copies the picked image into the app's cache folder and hands that file back
// uncropped as its result (CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE when the copy fails).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        try {
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            InputStream input = getContentResolver().openInputStream(source);
            if (input == null) {
                throw new IOException("Cannot open " + source);
            }
            OutputStream output = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } finally {
                input.close();
                output.close();
            }
            setResult(RESULT_OK, result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    result.putExtra(CropImage.EXTRA_RESULT_ERROR, e));
        }
        finish();
    }
}
