/*
 * Builds HomePresenter instances from two providers. get() delegates to provideInstance, which
 * pulls a DataManager and a CompositeDisposable from the providers on every call, so whether those
 * objects are shared depends on the providers passed to create. newHomePresenter builds a
 * presenter directly from instances the caller already holds.
 */
package com.pridario.cambiemos.android.ui.home;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory<T extends HomeMvpView> implements Factory<HomePresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomePresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends HomeMvpView> HomePresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each call builds a new presenter, and no instance is cached in this factory.
    return new HomePresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends HomeMvpView> HomePresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomePresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers entirely for callers that already have both dependencies.
   */
  public static <T extends HomeMvpView> HomePresenter<T> newHomePresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new HomePresenter<>(dataManager, compositeDisposable);
  }
}
