/*
 * Builds SplashPresenter instances for Dagger by taking a DataManager and a CompositeDisposable
 * from their providers whenever get is called. The type parameter T only fixes the presenter's
 * view type, and no view is passed in here. create wraps the two providers in a factory, while
 * newSplashPresenter builds a presenter from ready values without using providers.
 */
package com.pridario.cambiemos.android.ui.splash;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<T extends SplashMvpView> implements Factory<SplashPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter<T> get() {
    // Each call asks both providers again. Whether the presenter shares its dependencies with
    // earlier presenters depends on how those providers are scoped.
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends SplashMvpView> SplashPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends SplashMvpView> SplashPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends SplashMvpView> SplashPresenter<T> newSplashPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new SplashPresenter<T>(dataManager, compositeDisposable);
  }
}
