/*
 * Factory that supplies the home presenter for injection. get asks the HomePresenter provider for
 * an instance, passes it to the module's provide method and returns the result. The static helpers
 * either build the factory or run the same steps without one. Each call to get asks the provider
 * again, so whether the presenter is shared depends on that provider's scope.
 */
package com.pridario.cambiemos.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeMvpPresenterFactory implements Factory<HomeMvpPresenter<HomeMvpView>> {
  private final HomeActivityModule module;

  private final Provider<HomePresenter<HomeMvpView>> presenterProvider;

  public HomeActivityModule_ProvideHomeMvpPresenterFactory(HomeActivityModule module,
      Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMvpPresenter<HomeMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static HomeMvpPresenter<HomeMvpView> provideInstance(HomeActivityModule module,
      Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    // The provider is resolved first, and its result is passed to the module method.
    return proxyProvideHomeMvpPresenter(module, presenterProvider.get());
  }

  public static HomeActivityModule_ProvideHomeMvpPresenterFactory create(HomeActivityModule module,
      Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    return new HomeActivityModule_ProvideHomeMvpPresenterFactory(module, presenterProvider);
  }

  public static HomeMvpPresenter<HomeMvpView> proxyProvideHomeMvpPresenter(HomeActivityModule instance,
      HomePresenter<HomeMvpView> presenter) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideHomeMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
