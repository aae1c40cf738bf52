/*
 * Binds and releases the four @BindView fields of WelcomeVideoDialogFragment. The constructor
 * looks up each view under the given root by id and type, and unbind nulls the same fields so the
 * fragment stops holding references to them. It must be called on the UI thread, and unbind can
 * run only once per binding.
 */
package com.pridario.cambiemos.android.ui.home;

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

public class WelcomeVideoDialogFragment_ViewBinding implements Unbinder {
  private WelcomeVideoDialogFragment target;

  @UiThread
  public WelcomeVideoDialogFragment_ViewBinding(WelcomeVideoDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // and the quoted field name appears in that error.
    target.notificationVideoview = Utils.findRequiredViewAsType(source, R.id.notification_video_videoview, "field 'notificationVideoview'", VideoView.class);
    target.videoProgressBar = Utils.findRequiredViewAsType(source, R.id.videoProgressBar, "field 'videoProgressBar'", ProgressBar.class);
    target.videoLoadingTxt = Utils.findRequiredViewAsType(source, R.id.videoLoadingTxt, "field 'videoLoadingTxt'", TextView.class);
    target.videoViewActivityContent = Utils.findRequiredViewAsType(source, R.id.videoViewActivityContent, "field 'videoViewActivityContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeVideoDialogFragment target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationVideoview = null;
    target.videoProgressBar = null;
    target.videoLoadingTxt = null;
    target.videoViewActivityContent = null;
  }
}
