/*
 * Supplies NovedadMvpPresenter for injection by taking a NovedadPresenter from its provider and
 * passing it through the module's method. get delegates to provideInstance, which goes through
 * proxyProvideNovedadMvpPresenter, where the result is null-checked.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovedadActivityModule_ProvideNovedadMvpPresenterFactory
    implements Factory<NovedadMvpPresenter<NovedadMvpView>> {
  private final NovedadActivityModule module;

  private final Provider<NovedadPresenter<NovedadMvpView>> presenterProvider;

  public NovedadActivityModule_ProvideNovedadMvpPresenterFactory(NovedadActivityModule module,
      Provider<NovedadPresenter<NovedadMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NovedadMvpPresenter<NovedadMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static NovedadMvpPresenter<NovedadMvpView> provideInstance(NovedadActivityModule module,
      Provider<NovedadPresenter<NovedadMvpView>> presenterProvider) {
    // Calls presenterProvider.get on every get(), so instance reuse follows that provider's scope.
    return proxyProvideNovedadMvpPresenter(module, presenterProvider.get());
  }

  public static NovedadActivityModule_ProvideNovedadMvpPresenterFactory create(
      NovedadActivityModule module,
      Provider<NovedadPresenter<NovedadMvpView>> presenterProvider) {
    return new NovedadActivityModule_ProvideNovedadMvpPresenterFactory(module, presenterProvider);
  }

  public static NovedadMvpPresenter<NovedadMvpView> proxyProvideNovedadMvpPresenter(
      NovedadActivityModule instance, NovedadPresenter<NovedadMvpView> presenter) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNovedadMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
