/*
 * A TextInputLayout that forces its own bottom margin to 15 after every layout pass.
 */
package com.pridario.cambiemos.android.ui.customViews;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class StyledTextInputLayout extends TextInputLayout {

    public StyledTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cast throws ClassCastException unless the parent supplies MarginLayoutParams, so
        // this view must sit inside a layout that supports margins.
        final ViewGroup.MarginLayoutParams layoutParams = ViewGroup.MarginLayoutParams.class.cast(getLayoutParams());
        // The value is in raw pixels, not dp, so the visible gap changes with screen density.
        layoutParams.bottomMargin = 15;
        setLayoutParams(layoutParams);
    }
}
