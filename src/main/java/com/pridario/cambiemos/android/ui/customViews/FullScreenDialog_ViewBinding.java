/*
 * Binds the dialog's body text view and close button from the root view into the FullScreenDialog
 * fields, and clears them again on unbind. The constructor throws if either id is missing or has
 * the wrong type. unbind may run only once, because it clears the target before a second call
 * could reach it.
 */
package com.pridario.cambiemos.android.ui.customViews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class FullScreenDialog_ViewBinding implements Unbinder {
    private FullScreenDialog target;

    @UiThread
    public FullScreenDialog_ViewBinding(FullScreenDialog target, View source) {
        this.target = target;

        target.dialog_body_text = Utils.findRequiredViewAsType(source, R.id.dialog_body_text, "field 'dialog_body_text'", TextView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullScreenDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeated unbind hits the check above.
        this.target = null;

        target.dialog_body_text = null;
        target.btnClose = null;
    }
}
