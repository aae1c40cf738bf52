/*
 * Binds NotificationShareActivity's shareFabButton field to the view with that id, and clears it
 * on unbind. The one-argument constructor searches from the window's decor view, so it finds the
 * button only after the content view has been set. The lookup is required and throws if the id is
 * missing. unbind() nulls the target first, so a second call throws.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class NotificationShareActivity_ViewBinding implements Unbinder {
  private NotificationShareActivity target;

  @UiThread
  public NotificationShareActivity_ViewBinding(NotificationShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationShareActivity_ViewBinding(NotificationShareActivity target, View source) {
    this.target = target;

    target.shareFabButton = Utils.findRequiredViewAsType(source, R.id.shareFabButton, "field 'shareFabButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareFabButton = null;
  }
}
