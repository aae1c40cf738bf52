/*
 * Supplies CredentialMvpPresenter instances for the injector. get passes through provideInstance,
 * which pulls a CredentialPresenter from the provider and hands it to the module's provide method.
 * The result is null-checked before it is returned.
 */
package com.pridario.cambiemos.android.ui.credential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialActivityModule_ProvideCredentialMvpPresenterFactory implements Factory<CredentialMvpPresenter<CredentialMvpView>> {
  private final CredentialActivityModule module;

  private final Provider<CredentialPresenter<CredentialMvpView>> presenterProvider;

  public CredentialActivityModule_ProvideCredentialMvpPresenterFactory(
      CredentialActivityModule module,
      Provider<CredentialPresenter<CredentialMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CredentialMvpPresenter<CredentialMvpView> get() {
    // Each call asks presenterProvider again, so whether instances are shared depends on that
    // provider.
    return provideInstance(module, presenterProvider);
  }

  public static CredentialMvpPresenter<CredentialMvpView> provideInstance(
      CredentialActivityModule module,
      Provider<CredentialPresenter<CredentialMvpView>> presenterProvider) {
    // The provider is resolved here, at get time, not when the factory is built.
    return proxyProvideCredentialMvpPresenter(module, presenterProvider.get());
  }

  public static CredentialActivityModule_ProvideCredentialMvpPresenterFactory create(
      CredentialActivityModule module,
      Provider<CredentialPresenter<CredentialMvpView>> presenterProvider) {
    return new CredentialActivityModule_ProvideCredentialMvpPresenterFactory(module, presenterProvider);
  }

  public static CredentialMvpPresenter<CredentialMvpView> proxyProvideCredentialMvpPresenter(
      CredentialActivityModule instance, CredentialPresenter<CredentialMvpView> presenter) {
    // A null from the module method throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideCredentialMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
