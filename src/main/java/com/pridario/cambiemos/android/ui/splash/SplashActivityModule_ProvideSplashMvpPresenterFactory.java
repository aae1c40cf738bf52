/*
 * Dagger factory for the presenter binding in SplashActivityModule. get pulls a SplashPresenter
 * from the provider and passes it through the module's provide method. A non-null check makes it
 * throw if that method ever returns null. The static create, provideInstance and proxy methods let
 * injection code build the factory or obtain an instance without going through get.
 */
package com.pridario.cambiemos.android.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashMvpPresenterFactory
    implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final SplashActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public SplashActivityModule_ProvideSplashMvpPresenterFactory(
      SplashActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SplashMvpPresenter<SplashMvpView> provideInstance(
      SplashActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    // A fresh get on the provider is made on each call, so instance sharing depends only on how
    // that provider is scoped.
    return proxyProvideSplashMvpPresenter(module, presenterProvider.get());
  }

  public static SplashActivityModule_ProvideSplashMvpPresenterFactory create(
      SplashActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new SplashActivityModule_ProvideSplashMvpPresenterFactory(module, presenterProvider);
  }

  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashMvpPresenter(
      SplashActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
