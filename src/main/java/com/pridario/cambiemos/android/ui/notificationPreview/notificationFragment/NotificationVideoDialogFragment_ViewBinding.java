/*
 * Connects the fragment's four view fields to views in the inflated layout and later releases
 * them. The constructor looks up each id in the source view and checks its type; unbind nulls
 * those fields. Unbind works only once.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class NotificationVideoDialogFragment_ViewBinding implements Unbinder {
  private NotificationVideoDialogFragment target;

  @UiThread
  public NotificationVideoDialogFragment_ViewBinding(NotificationVideoDialogFragment target,
      View source) {
    // Kept so unbind knows which fragment to clear; nulled there to mark the binding released.
    this.target = target;

    // A missing id or a view of another class throws, and the message names the field.
    target.notificationVideoview = Utils.findRequiredViewAsType(source, R.id.notification_video_videoview, "field 'notificationVideoview'", VideoView.class);
    target.video_notification_text = Utils.findRequiredViewAsType(source, R.id.video_notification_text, "field 'video_notification_text'", TextView.class);
    target.videoProgressBar = Utils.findRequiredViewAsType(source, R.id.videoProgressBar, "field 'videoProgressBar'", ProgressBar.class);
    target.videoViewActivityContent = Utils.findRequiredViewAsType(source, R.id.videoViewActivityContent, "field 'videoViewActivityContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationVideoDialogFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.notificationVideoview = null;
    target.video_notification_text = null;
    target.videoProgressBar = null;
    target.videoViewActivityContent = null;
  }
}
