/*
 * Extends the base activity binding with SplashActivity's progress bar. The constructor binds the
 * base fields first and then the bar. unbind clears the bar before calling the base unbind, and it
 * throws if called twice.
 */
package com.pridario.cambiemos.android.ui.splash;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashProgressBar = null;

    super.unbind();
  }
}
