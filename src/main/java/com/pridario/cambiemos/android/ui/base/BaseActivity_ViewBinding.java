package com.pridario.cambiemos.android.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

/**
 * Binds the frame views of BaseActivity. All of them are optional: a layout without the frame
 * leaves the fields null.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.notificationButton = Utils.findOptionalViewAsType(source, R.id.notificationButton, "field 'notificationButton'", View.class);
    target.notificationCount = Utils.findOptionalViewAsType(source, R.id.notification_count, "field 'notificationCount'", TextView.class);
    target.backArrowImageView = Utils.findOptionalViewAsType(source, R.id.backArrowImageView, "field 'backArrowImageView'", ImageView.class);
    target.jh_bottom_navigation = Utils.findOptionalViewAsType(source, R.id.jh_bottom_navigation, "field 'jh_bottom_navigation'", BottomNavigationView.class);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findOptionalViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.notificationButton = null;
    target.notificationCount = null;
    target.backArrowImageView = null;
    target.jh_bottom_navigation = null;
    target.drawerLayout = null;
    target.navigationView = null;
  }
}
