/*
 * Builds RegisterStepOnePresenter instances for Dagger. get() creates a new presenter on every
 * call and reads a DataManager and a CompositeDisposable from the providers each time, so any
 * sharing depends on how those providers are scoped. create() wraps the providers in a factory.
 * newRegisterStepOnePresenter() builds a presenter straight from ready values.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterStepOnePresenter_Factory<T extends RegisterStepOneMvpView> implements Factory<RegisterStepOnePresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterStepOnePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * There is no caching, so two get() calls return two distinct presenters.
   */
  @Override
  public RegisterStepOnePresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends RegisterStepOneMvpView> RegisterStepOnePresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Providers are read in constructor order, the data manager first.
    return new RegisterStepOnePresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends RegisterStepOneMvpView> RegisterStepOnePresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterStepOnePresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends RegisterStepOneMvpView> RegisterStepOnePresenter<T> newRegisterStepOnePresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new RegisterStepOnePresenter<T>(dataManager, compositeDisposable);
  }
}
