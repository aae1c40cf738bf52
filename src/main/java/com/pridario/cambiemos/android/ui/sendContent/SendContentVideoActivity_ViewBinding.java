/*
 * Wires SendContentVideoActivity's five annotated view fields to views found by id in a source
 * view. Each lookup uses findRequiredViewAsType, which fails with an exception when the id is
 * missing or the view has another type, so a layout mismatch shows up at bind time rather than as
 * a later null. unbind nulls every field and can run only once.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pridario.cambiemos.android.R;

public class SendContentVideoActivity_ViewBinding implements Unbinder {
  private SendContentVideoActivity target;

  @UiThread
  public SendContentVideoActivity_ViewBinding(SendContentVideoActivity target) {
    // The window's decor view contains the whole layout set by setContentView, so every id is
    // looked up there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendContentVideoActivity_ViewBinding(SendContentVideoActivity target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.contentTxt, "field 'contentTxt'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.cancelVideoFab = Utils.findRequiredViewAsType(source, R.id.cancelVideoFab, "field 'cancelVideoFab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendContentVideoActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.sendBtn = null;
    target.contentTxt = null;
    target.imageView = null;
    target.cancelVideoFab = null;
  }
}
