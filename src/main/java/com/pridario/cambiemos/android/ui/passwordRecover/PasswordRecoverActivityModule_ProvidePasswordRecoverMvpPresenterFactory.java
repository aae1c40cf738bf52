/*
 * Dagger factory that supplies the presenter interface for PasswordRecoverActivity. It fetches a
 * PasswordRecoverPresenter from its provider and passes it through the module's provides method.
 * The calls form a chain: get passes the stored module and provider on, provideInstance resolves
 * the provider, and the proxy method calls the module and rejects a null result.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordRecoverActivityModule_ProvidePasswordRecoverMvpPresenterFactory implements Factory<PasswordRecoverMvpPresenter<PasswordRecoverMvpView>> {
  private final PasswordRecoverActivityModule module;

  private final Provider<PasswordRecoverPresenter<PasswordRecoverMvpView>> presenterProvider;

  public PasswordRecoverActivityModule_ProvidePasswordRecoverMvpPresenterFactory(PasswordRecoverActivityModule module, Provider<PasswordRecoverPresenter<PasswordRecoverMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PasswordRecoverMvpPresenter<PasswordRecoverMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static PasswordRecoverMvpPresenter<PasswordRecoverMvpView> provideInstance(PasswordRecoverActivityModule module, Provider<PasswordRecoverPresenter<PasswordRecoverMvpView>> presenterProvider) {
    // The provider is queried on every call; whether that yields a new presenter each time depends
    // on the provider's scope.
    return proxyProvidePasswordRecoverMvpPresenter(module, presenterProvider.get());
  }

  public static PasswordRecoverActivityModule_ProvidePasswordRecoverMvpPresenterFactory create(PasswordRecoverActivityModule module, Provider<PasswordRecoverPresenter<PasswordRecoverMvpView>> presenterProvider) {
    return new PasswordRecoverActivityModule_ProvidePasswordRecoverMvpPresenterFactory(module, presenterProvider);
  }

  public static PasswordRecoverMvpPresenter<PasswordRecoverMvpView> proxyProvidePasswordRecoverMvpPresenter(PasswordRecoverActivityModule module, PasswordRecoverPresenter<PasswordRecoverMvpView> presenter) {
    // Throws a NullPointerException carrying this message if the module returns null, since the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(module.providePasswordRecoverMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
