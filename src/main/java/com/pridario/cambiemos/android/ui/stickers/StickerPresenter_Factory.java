/*
 * Dagger factory that builds StickerPresenter instances from providers of a DataManager and a
 * CompositeDisposable. get() delegates to provideInstance, which constructs a new presenter on
 * every call. create wraps the two providers in a factory. newStickerPresenter builds a presenter
 * directly from values the caller already has.
 */
package com.pridario.cambiemos.android.ui.stickers;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StickerPresenter_Factory<T extends StickerMvpView> implements Factory<StickerPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StickerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StickerPresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends StickerMvpView> StickerPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider is queried on every call rather than once when the factory is built, so
    // whether instances are shared depends on the providers passed in.
    return new StickerPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends StickerMvpView> StickerPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StickerPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends StickerMvpView> StickerPresenter<T> newStickerPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new StickerPresenter<>(dataManager, compositeDisposable);
  }
}
