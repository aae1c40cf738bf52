/*
 * ButterKnife view binding for CardsListActivity. The one-argument constructor binds against the
 * window's decor view. The two-argument one fills each @BindView field from source, throwing for a
 * missing required view and leaving headerImage null when it is absent. unbind clears those
 * fields, then the base class's bindings, and works only once.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class CardsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardsListActivity target;

  @UiThread
  public CardsListActivity_ViewBinding(CardsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardsListActivity_ViewBinding(CardsListActivity target, View source) {
    // The base class binds the inherited activity fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.notificationContent = Utils.findRequiredViewAsType(source, R.id.notificationContent, "field 'notificationContent'", FrameLayout.class);
    target.join_help_notification_toolbar = Utils.findRequiredViewAsType(source, R.id.join_help_notification_toolbar, "field 'join_help_notification_toolbar'", Toolbar.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    // Optional lookup, matching the @Nullable field, so a layout without headerImage binds without
    // error.
    target.headerImage = Utils.findOptionalViewAsType(source, R.id.headerImage, "field 'headerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardsListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationContent = null;
    target.join_help_notification_toolbar = null;
    target.backArrow = null;
    target.shareImage = null;
    target.titleText = null;
    target.dateText = null;
    target.headerImage = null;

    super.unbind();
  }
}
