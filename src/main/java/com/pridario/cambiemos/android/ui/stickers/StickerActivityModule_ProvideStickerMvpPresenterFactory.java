/*
 * Dagger factory for the module's provideStickerMvpPresenter binding. get takes a StickerPresenter
 * from its provider and passes it through the module method. The proxy then rejects a null result
 * with a NullPointerException carrying the fixed message. The constructor and create only store
 * the module and provider, and nothing is built until get is called.
 */
package com.pridario.cambiemos.android.ui.stickers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickerActivityModule_ProvideStickerMvpPresenterFactory
    implements Factory<StickerMvpPresenter<StickerMvpView>> {
  private final StickerActivityModule module;

  private final Provider<StickerPresenter<StickerMvpView>> presenterProvider;

  public StickerActivityModule_ProvideStickerMvpPresenterFactory(
      StickerActivityModule module,
      Provider<StickerPresenter<StickerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StickerMvpPresenter<StickerMvpView> get() {
    // Each get asks the provider again, so whether the same or a new presenter comes back depends
    // on that provider's scope.
    return provideInstance(module, presenterProvider);
  }

  public static StickerMvpPresenter<StickerMvpView> provideInstance(
      StickerActivityModule module,
      Provider<StickerPresenter<StickerMvpView>> presenterProvider) {
    return proxyProvideStickerMvpPresenter(module, presenterProvider.get());
  }

  public static StickerActivityModule_ProvideStickerMvpPresenterFactory create(
      StickerActivityModule module,
      Provider<StickerPresenter<StickerMvpView>> presenterProvider) {
    return new StickerActivityModule_ProvideStickerMvpPresenterFactory(module, presenterProvider);
  }

  public static StickerMvpPresenter<StickerMvpView> proxyProvideStickerMvpPresenter(
      StickerActivityModule instance, StickerPresenter<StickerMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideStickerMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
