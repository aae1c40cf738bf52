/*
 * Binds the three views of SendContentImageActivity by id into its fields and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or names a
 * view of another type, and the error message names the field.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class SendContentImageActivity_ViewBinding implements Unbinder {
  private SendContentImageActivity target;

  @UiThread
  public SendContentImageActivity_ViewBinding(SendContentImageActivity target) {
    // Views are looked up in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendContentImageActivity_ViewBinding(SendContentImageActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.contentTxt, "field 'contentTxt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendContentImageActivity target = this.target;
    // unbind may run only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.sendBtn = null;
    target.contentTxt = null;
  }
}
