/*
 * Connects the text fragment's single TextView field when constructed and clears it in unbind.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class NotificationTextDialogFragment_ViewBinding implements Unbinder {
  private NotificationTextDialogFragment target;

  @UiThread
  public NotificationTextDialogFragment_ViewBinding(NotificationTextDialogFragment target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or the view is not a TextView.
    target.notification_text_txt = Utils.findRequiredViewAsType(source, R.id.notification_text_txt, "field 'notification_text_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationTextDialogFragment target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification_text_txt = null;
  }
}
