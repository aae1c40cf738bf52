/*
 * Looks up three views in the activity's layout and stores them in its fields, then sets those
 * fields back to null on unbind. The one-argument constructor uses the window's decor view as the
 * root, so setContentView must already have run. Each lookup throws if the id is missing or the
 * view has another type, and the message names the field.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class PasswordRecoverActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordRecoverActivity target;

  @UiThread
  public PasswordRecoverActivity_ViewBinding(PasswordRecoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordRecoverActivity_ViewBinding(PasswordRecoverActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recoverMailInputLayout = Utils.findRequiredViewAsType(source, R.id.user_input_layout, "field 'recoverMailInputLayout'", TextInputLayout.class);
    target.user_txt = Utils.findRequiredViewAsType(source, R.id.user_txt, "field 'user_txt'", TextView.class);
    target.requestPasswordResetBtn = Utils.findRequiredViewAsType(source, R.id.request_password_reset_btn, "field 'requestPasswordResetBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PasswordRecoverActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recoverMailInputLayout = null;
    target.user_txt = null;
    target.requestPasswordResetBtn = null;

    // Superclass bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
