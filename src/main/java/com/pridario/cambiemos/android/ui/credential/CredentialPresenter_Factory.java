/*
 * Builds a new CredentialPresenter from a DataManager and a CompositeDisposable. get resolves both
 * providers on each call through provideInstance. create wraps the providers into a factory.
 * newCredentialPresenter takes ready values instead.
 */
package com.pridario.cambiemos.android.ui.credential;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CredentialPresenter_Factory<T extends CredentialMvpView> implements Factory<CredentialPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CredentialPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CredentialPresenter<T> get() {
    // Each call builds a fresh presenter. Whether the DataManager or CompositeDisposable is shared
    // depends on the providers given to create.
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends CredentialMvpView> CredentialPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Both providers are resolved at this point, in argument order.
    return new CredentialPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends CredentialMvpView> CredentialPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CredentialPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends CredentialMvpView> CredentialPresenter<T> newCredentialPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    // Skips the providers and uses the given instances directly.
    return new CredentialPresenter<T>(dataManager, compositeDisposable);
  }
}
