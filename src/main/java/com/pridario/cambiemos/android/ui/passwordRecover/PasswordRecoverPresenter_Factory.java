/*
 * Builds PasswordRecoverPresenter instances from a DataManager provider and a CompositeDisposable
 * provider. get resolves both providers on each call and constructs a new presenter, so each call
 * returns a distinct object. create wraps the providers, and newPasswordRecoverPresenter builds a
 * presenter from ready dependencies without providers. The type parameter only fixes the
 * presenter's view type and is not checked at runtime.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PasswordRecoverPresenter_Factory<T extends PasswordRecoverMvpView> implements Factory<PasswordRecoverPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PasswordRecoverPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PasswordRecoverPresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends PasswordRecoverMvpView> PasswordRecoverPresenter<T> provideInstance(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    // Resolves the providers in constructor order: data manager first, then composite disposable.
    return new PasswordRecoverPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends PasswordRecoverMvpView> PasswordRecoverPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PasswordRecoverPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends PasswordRecoverMvpView> PasswordRecoverPresenter<T> newPasswordRecoverPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new PasswordRecoverPresenter<T>(dataManager, compositeDisposable);
  }
}
