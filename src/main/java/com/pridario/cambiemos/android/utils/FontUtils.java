/*
 * Names the bundled font files and loads one of them as a Typeface from the app's assets.
 */
package com.pridario.cambiemos.android.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    public static final String GOTHAMRND_MEDIUM = "gothamrnd_medium.otf";
    public static final String GOTHAMRND_MEDITAL = "gothamrnd_medital.otf";

    public static final String GOTHAMRND_BOLD = "gothamrnd_bold.otf";
    public static final String GOTHAMRND_BOLDITAL = "gothamrnd_boldital.otf";
    public static final String GOTHAMRND_BOOK = "gothamrnd_book.otf";
    public static final String GOTHAMRND_BOOKITAL = "gothamrnd_bookital.otf";
    public static final String GOTHAMRND_LIGHT = "gothamrnd_light.otf";
    public static final String GOTHAMRND_LIGHTITAL = "gothamrnd_lightital.otf";

    /**
     * The name is prefixed with fonts/, so each constant must match a file in that assets folder.
     * A new Typeface is created on every call and nothing is cached.
     */
    public static final Typeface getFont(Context context, String fontName) {
        return Typeface.createFromAsset(context.getResources().getAssets(),
                "fonts/" + fontName);
    }
}
