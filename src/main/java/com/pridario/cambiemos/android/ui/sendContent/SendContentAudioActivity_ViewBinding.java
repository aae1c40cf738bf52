/*
 * Connects SendContentAudioActivity's eight view fields to the views with matching ids, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches a given root. Each lookup requires the view to exist with the stated
 * type, and the field name appears in the error raised otherwise.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

import rm.com.audiowave.AudioWaveView;

public class SendContentAudioActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() knows whose fields to clear; once it is null, the binding counts as
   * released.
   */
  private SendContentAudioActivity target;

  @UiThread
  public SendContentAudioActivity_ViewBinding(SendContentAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendContentAudioActivity_ViewBinding(SendContentAudioActivity target, View source) {
    this.target = target;
    
    target.audioWaveView = Utils.findRequiredViewAsType(source, R.id.audioWave, "field 'audioWaveView'", AudioWaveView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.loadAudio = Utils.findRequiredViewAsType(source, R.id.loadAudio, "field 'loadAudio'", Button.class);
    target.recordAudio = Utils.findRequiredViewAsType(source, R.id.recordAudio, "field 'recordAudio'", Button.class);
    target.startPlayer = Utils.findRequiredViewAsType(source, R.id.startPlayer, "field 'startPlayer'", Button.class);
    target.stopPlayer = Utils.findRequiredViewAsType(source, R.id.stopPlayer, "field 'stopPlayer'", Button.class);
    target.cancelAudioFab = Utils.findRequiredViewAsType(source, R.id.cancelAudioFab, "field 'cancelAudioFab'", FloatingActionButton.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendContentAudioActivity target = this.target;
    // A second unbind() throws instead of passing silently, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.audioWaveView = null;
    target.imageView = null;
    target.loadAudio = null;
    target.recordAudio = null;
    target.startPlayer = null;
    target.stopPlayer = null;
    target.cancelAudioFab = null;
    target.sendBtn = null;
  }
}
