/*
 * Dagger factory that builds a RegisterPresenter for any view type T from a DataManager and a
 * CompositeDisposable taken from its two providers. get() delegates to the static provideInstance,
 * which queries both providers and calls the constructor each time, so every get() returns a new
 * presenter. newRegisterPresenter does the same from arguments already in hand.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory<T extends RegisterMvpView> implements Factory<RegisterPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterPresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends RegisterMvpView> RegisterPresenter<T> provideInstance(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    // Whether presenters from separate calls share a DataManager or CompositeDisposable depends on
    // the bindings behind these providers, not on this factory.
    return new RegisterPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends RegisterMvpView> RegisterPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers entirely; the caller must supply both dependencies.
   */
  public static <T extends RegisterMvpView> RegisterPresenter<T> newRegisterPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new RegisterPresenter<T>(dataManager, compositeDisposable);
  }
}
