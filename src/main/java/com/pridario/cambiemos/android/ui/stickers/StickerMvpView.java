/*
 * View type for the sticker screen that adds nothing beyond MvpView.
 */
package com.pridario.cambiemos.android.ui.stickers;

import com.pridario.cambiemos.android.ui.base.MvpView;

public interface StickerMvpView extends MvpView{

}
