/*
 * Sets the fragment's pager, page indicator and text view from views found by id in the source
 * view, failing with a message that names the field when a view is missing or of the wrong type.
 * unbind clears those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.rd.PageIndicatorView;

public class NotificationGalleryDialogFragment_ViewBinding implements Unbinder {
  private NotificationGalleryDialogFragment target;

  @UiThread
  public NotificationGalleryDialogFragment_ViewBinding(NotificationGalleryDialogFragment target,
      View source) {
    this.target = target;

    // The source must be the inflated gallery layout, which ButterKnife.bind in onCreateView
    // passes in.
    target.notificationPager = Utils.findRequiredViewAsType(source, R.id.notificationPager, "field 'notificationPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.notificationGalleryPageIndicator, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.notification_gallery_txt = Utils.findRequiredViewAsType(source, R.id.notification_gallery_txt, "field 'notification_gallery_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationGalleryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationPager = null;
    target.pageIndicatorView = null;
    target.notification_gallery_txt = null;
  }
}
