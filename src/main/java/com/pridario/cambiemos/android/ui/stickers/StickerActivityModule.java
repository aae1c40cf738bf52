/*
 * Dagger module that binds StickerMvpPresenter for the sticker screen to the injected
 * StickerPresenter.
 */
package com.pridario.cambiemos.android.ui.stickers;

import dagger.Module;
import dagger.Provides;

@Module
public class StickerActivityModule {

  @Provides
  StickerMvpPresenter<StickerMvpView> provideStickerMvpPresenter(StickerPresenter<StickerMvpView> presenter) {
    return presenter;
  }
}
