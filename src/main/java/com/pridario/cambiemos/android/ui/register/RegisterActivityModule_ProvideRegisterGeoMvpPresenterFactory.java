/*
 * Dagger factory for the geo-registration presenter binding. get() asks the stored provider for a
 * concrete RegisterGeoPresenter, hands it to the module's provideRegisterGeoMvpPresenter, and
 * returns the result after a null check. The static create, provideInstance and proxy methods let
 * the same steps run with or without a factory instance.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoMvpPresenter;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoMvpView;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRegisterGeoMvpPresenterFactory implements Factory<RegisterGeoMvpPresenter<RegisterGeoMvpView>> {
  /**
   * Module instance whose provide method performs the binding; each get() calls it again.
   */
  private final RegisterActivityModule module;

  private final Provider<RegisterGeoPresenter<RegisterGeoMvpView>> presenterProvider;

  public RegisterActivityModule_ProvideRegisterGeoMvpPresenterFactory(RegisterActivityModule module, Provider<RegisterGeoPresenter<RegisterGeoMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterGeoMvpPresenter<RegisterGeoMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static RegisterGeoMvpPresenter<RegisterGeoMvpView> provideInstance(RegisterActivityModule module, Provider<RegisterGeoPresenter<RegisterGeoMvpView>> presenterProvider) {
    // presenterProvider.get() is called again on each get(), so whether callers share one
    // presenter depends on the provider passed to create.
    return proxyProvideRegisterGeoMvpPresenter(module, presenterProvider.get());
  }

  public static RegisterActivityModule_ProvideRegisterGeoMvpPresenterFactory create(RegisterActivityModule module, Provider<RegisterGeoPresenter<RegisterGeoMvpView>> presenterProvider) {
    return new RegisterActivityModule_ProvideRegisterGeoMvpPresenterFactory(module, presenterProvider);
  }

  public static RegisterGeoMvpPresenter<RegisterGeoMvpView> proxyProvideRegisterGeoMvpPresenter(RegisterActivityModule instance, RegisterGeoPresenter<RegisterGeoMvpView> presenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, because that method is not annotated @Nullable.
    return Preconditions.checkNotNull(instance.provideRegisterGeoMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
