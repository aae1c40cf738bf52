/*
 * Builds RegisterGeoPresenter instances for injection. get() asks each stored Provider for a fresh
 * DataManager and CompositeDisposable and passes them to the presenter constructor. create() wraps
 * the two providers in a factory. newRegisterGeoPresenter() builds a presenter from ready values
 * without any provider.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter only fixes which view type the built presenter is typed for; no value of T is
 * stored.
 */
public final class RegisterGeoPresenter_Factory<T extends RegisterGeoMvpView> implements Factory<RegisterGeoPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterGeoPresenter_Factory(
          Provider<DataManager> dataManagerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterGeoPresenter<T> get() {
    // Each call builds a new presenter and nothing is cached here, so any scoping comes from the
    // providers and the caller.
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends RegisterGeoMvpView> RegisterGeoPresenter<T> provideInstance(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterGeoPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends RegisterGeoMvpView> RegisterGeoPresenter_Factory<T> create(
          Provider<DataManager> dataManagerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterGeoPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends RegisterGeoMvpView> RegisterGeoPresenter<T> newRegisterGeoPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new RegisterGeoPresenter<T>(dataManager, compositeDisposable);
  }
}
