/*
 * Connects the image fragment's three view fields to views in the inflated layout when
 * constructed, and clears them in unbind.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class NotificationImageDialogFragment_ViewBinding implements Unbinder {
  private NotificationImageDialogFragment target;

  @UiThread
  public NotificationImageDialogFragment_ViewBinding(NotificationImageDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'notificationImage'", ImageView.class);
    target.imageProgressBar = Utils.findRequiredViewAsType(source, R.id.imageProgressBar, "field 'imageProgressBar'", ProgressBar.class);
    target.notification_image_txt = Utils.findRequiredViewAsType(source, R.id.notification_image_txt, "field 'notification_image_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationImageDialogFragment target = this.target;
    // unbind may run only once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed view hierarchy, since a fragment can
    // outlive its view.
    target.notificationImage = null;
    target.imageProgressBar = null;
    target.notification_image_txt = null;
  }
}
