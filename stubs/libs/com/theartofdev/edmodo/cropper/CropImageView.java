// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), not served here: only the
// crop shape the app names.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE
    }
}
