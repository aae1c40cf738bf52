/*
 * Wires the notification list fragment's view fields to views found under a given root, and clears
 * them again on unbind. The constructor looks up each view by its resource id and casts it to the
 * field's type. Six of the lookups are required, so a missing id throws an exception that names
 * the field. The toolbar lookup is optional and leaves its field null when the layout lacks that
 * view. unbind() nulls the stored target first, so a second call throws instead of clearing twice.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class NotificationListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(); a null value here is how unbind()
   * detects a repeated call.
   */
  private NotificationListFragment target;

  @UiThread
  public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
    this.target = target;

    target.expandRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'expandRv'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.animatedImageview = Utils.findRequiredViewAsType(source, R.id.notification_animated_imageview, "field 'animatedImageview'", ImageView.class);
    target.content_linear = Utils.findRequiredViewAsType(source, R.id.content_linear, "field 'content_linear'", LinearLayout.class);
    target.swipe_to_refresh_notification = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_notification, "field 'swipe_to_refresh_notification'", SwipeRefreshLayout.class);
    target.emptyListlinearLayout = Utils.findRequiredViewAsType(source, R.id.emptyListlinearLayout, "field 'emptyListlinearLayout'", LinearLayoutCompat.class);
    // Optional lookup: a layout without a simple_toolbar view binds this field to null instead of
    // failing, so fragment code has to null-check it.
    target.simple_toolbar = Utils.findOptionalViewAsType(source, R.id.simple_toolbar, "field 'simple_toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandRv = null;
    target.content = null;
    target.animatedImageview = null;
    target.content_linear = null;
    target.swipe_to_refresh_notification = null;
    target.emptyListlinearLayout = null;
    target.simple_toolbar = null;
  }
}
