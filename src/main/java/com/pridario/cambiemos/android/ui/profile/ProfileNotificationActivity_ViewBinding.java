/*
 * Binds the three switches and three labels of ProfileNotificationActivity to views in its layout,
 * and clears them again on unbind. The one-argument constructor looks the views up under the
 * window's decor view. Each lookup fails with an exception naming the field if the id is missing
 * or the view is of another type. unbind nulls this class's fields before handing off to the base
 * binding, and a second unbind throws.
 */
package com.pridario.cambiemos.android.ui.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class ProfileNotificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileNotificationActivity target;

  @UiThread
  public ProfileNotificationActivity_ViewBinding(ProfileNotificationActivity target) {
    // The content view must already be set, so ButterKnife.bind has to follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileNotificationActivity_ViewBinding(ProfileNotificationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.allNotif = Utils.findRequiredViewAsType(source, R.id.allNotif, "field 'allNotif'", SwitchCompat.class);
    target.generalNotif = Utils.findRequiredViewAsType(source, R.id.generalNotif, "field 'generalNotif'", SwitchCompat.class);
    target.volunteerChallengeNotif = Utils.findRequiredViewAsType(source, R.id.volunteerChallengeNotif, "field 'volunteerChallengeNotif'", SwitchCompat.class);
    target.lbl_notif_conf_all = Utils.findRequiredViewAsType(source, R.id.lbl_notif_conf_all, "field 'lbl_notif_conf_all'", TextView.class);
    target.lbl_notif_conf_cambiemos = Utils.findRequiredViewAsType(source, R.id.lbl_notif_conf_cambiemos, "field 'lbl_notif_conf_cambiemos'", TextView.class);
    target.lbl_notif_conf_dare_volunteers = Utils.findRequiredViewAsType(source, R.id.lbl_notif_conf_dare_volunteers, "field 'lbl_notif_conf_dare_volunteers'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileNotificationActivity target = this.target;
    // A null target marks a binding that was already released, so a repeated unbind fails fast
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allNotif = null;
    target.generalNotif = null;
    target.volunteerChallengeNotif = null;
    target.lbl_notif_conf_all = null;
    target.lbl_notif_conf_cambiemos = null;
    target.lbl_notif_conf_dare_volunteers = null;

    // The base class clears its own bindings last, after this subclass's fields.
    super.unbind();
  }
}
