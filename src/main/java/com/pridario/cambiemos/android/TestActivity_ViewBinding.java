/*
 * Binds TestActivity's three share buttons from a view tree and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the source. The two-argument
 * constructor lets the base class bind first, then looks up each Button by id and fails if one is
 * missing or of the wrong type.
 */
package com.pridario.cambiemos.android;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class TestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.twitterShareButton = Utils.findRequiredViewAsType(source, R.id.twitterShareButton, "field 'twitterShareButton'", Button.class);
    target.facebookShareButton = Utils.findRequiredViewAsType(source, R.id.facebookShareButton, "field 'facebookShareButton'", Button.class);
    target.whatsappShareButton = Utils.findRequiredViewAsType(source, R.id.whatsappShareButton, "field 'whatsappShareButton'", Button.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws, because the first one sets target to null. This class's fields are
    // cleared before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twitterShareButton = null;
    target.facebookShareButton = null;
    target.whatsappShareButton = null;

    super.unbind();
  }
}
