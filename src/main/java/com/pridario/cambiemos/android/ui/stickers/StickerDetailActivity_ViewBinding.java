/*
 * ButterKnife binding that finds sticker_detail_background in the activity's view tree and stores
 * it in the activity's field. unbind clears that field and this binding's reference. The
 * one-argument constructor searches from the window's decor view.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class StickerDetailActivity_ViewBinding implements Unbinder {
  private StickerDetailActivity target;

  @UiThread
  public StickerDetailActivity_ViewBinding(StickerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StickerDetailActivity_ViewBinding(StickerDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a RelativeLayout.
    target.sticker_detail_background = Utils.findRequiredViewAsType(source, R.id.sticker_detail_background, "field 'sticker_detail_background'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerDetailActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker_detail_background = null;
  }
}
