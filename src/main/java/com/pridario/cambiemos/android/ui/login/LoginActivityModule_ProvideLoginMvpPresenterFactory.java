/*
 * Returns the login presenter as its interface type. get pulls a LoginPresenter from
 * presenterProvider and passes it through the module's provideLoginMvpPresenter, which returns the
 * same object typed as LoginMvpPresenter. The static create, provideInstance and proxy methods let
 * a component build this factory or reach the same result without an instance.
 */
package com.pridario.cambiemos.android.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginMvpPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final LoginActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public LoginActivityModule_ProvideLoginMvpPresenterFactory(
      LoginActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> provideInstance(
      LoginActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    // presenterProvider.get() runs on every call, so whether repeated gets share one presenter
    // depends on that provider, not on this class.
    return proxyProvideLoginMvpPresenter(module, presenterProvider.get());
  }

  public static LoginActivityModule_ProvideLoginMvpPresenterFactory create(
      LoginActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new LoginActivityModule_ProvideLoginMvpPresenterFactory(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginMvpPresenter(
      LoginActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    // A null from the module method fails here with NullPointerException carrying this message,
    // instead of reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideLoginMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
