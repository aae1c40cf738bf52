/*
 * Fills SendContentFreeOptionsActivity's four button fields from the view tree and clears them
 * again on unbind. Each lookup fails if the id is missing or the view is not a Button, and the
 * error message names the field.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class SendContentFreeOptionsActivity_ViewBinding implements Unbinder {
  private SendContentFreeOptionsActivity target;

  @UiThread
  public SendContentFreeOptionsActivity_ViewBinding(SendContentFreeOptionsActivity target) {
    // Without an explicit root, the search starts at the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendContentFreeOptionsActivity_ViewBinding(SendContentFreeOptionsActivity target,
      View source) {
    this.target = target;
    
    target.sendMessageBtn = Utils.findRequiredViewAsType(source, R.id.sendMessageBtn, "field 'sendMessageBtn'", Button.class);
    target.sendImageBtn = Utils.findRequiredViewAsType(source, R.id.sendImageBtn, "field 'sendImageBtn'", Button.class);
    target.sendVideoBtn = Utils.findRequiredViewAsType(source, R.id.sendVideoBtn, "field 'sendVideoBtn'", Button.class);
    target.sendAudioBtn = Utils.findRequiredViewAsType(source, R.id.sendAudioBtn, "field 'sendAudioBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendContentFreeOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of nulling the fields twice.
    this.target = null;
    
    target.sendMessageBtn = null;
    target.sendImageBtn = null;
    target.sendVideoBtn = null;
    target.sendAudioBtn = null;
  }
}
