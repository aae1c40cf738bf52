/*
 * Wraps PropertyValuesHolder.ofFloat for five View properties so callers pass only the float
 * values. The returned holders can be combined in one animator to move, scale and rotate a view
 * together.
 */
package com.pridario.cambiemos.android.utils;

import android.animation.PropertyValuesHolder;

/**
 * Helper util class to reduce the code when working with PropertyValuesHolders
 */
public class AnimatorUtils {

    /**
     * These strings must match View setter names such as setRotation and setScaleX, because the
     * animator looks the property up by name on the target.
     */
    public static final String ROTATION = "rotation";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";

    private AnimatorUtils() {
    }

    public static PropertyValuesHolder rotation(float... rotation) {
        return PropertyValuesHolder.ofFloat(ROTATION, rotation);
    }

    public static PropertyValuesHolder translationX(float... translationX) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_X, translationX);
    }

    public static PropertyValuesHolder translationY(float... translationY) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_Y, translationY);
    }

    public static PropertyValuesHolder scaleX(float... scaleX) {
        return PropertyValuesHolder.ofFloat(SCALE_X, scaleX);
    }

    public static PropertyValuesHolder scaleY(float... scaleY) {
        return PropertyValuesHolder.ofFloat(SCALE_Y, scaleY);
    }
}
