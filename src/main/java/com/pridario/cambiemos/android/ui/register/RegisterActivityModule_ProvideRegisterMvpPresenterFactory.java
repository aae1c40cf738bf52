/*
 * Dagger factory that turns a concrete RegisterPresenter into the RegisterMvpPresenter binding. On
 * each get(), the presenter provider is queried and its result goes through
 * RegisterActivityModule.provideRegisterMvpPresenter. The static proxy method rejects a null
 * return before it reaches the caller.
 */
package com.pridario.cambiemos.android.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRegisterMvpPresenterFactory implements Factory<RegisterMvpPresenter<RegisterMvpView>> {
  private final RegisterActivityModule module;

  private final Provider<RegisterPresenter<RegisterMvpView>> presenterProvider;

  public RegisterActivityModule_ProvideRegisterMvpPresenterFactory(RegisterActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterMvpPresenter<RegisterMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static RegisterMvpPresenter<RegisterMvpView> provideInstance(RegisterActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    // The provider is read on every call, so this factory caches nothing itself.
    return proxyProvideRegisterMvpPresenter(module, presenterProvider.get());
  }

  public static RegisterActivityModule_ProvideRegisterMvpPresenterFactory create(RegisterActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    return new RegisterActivityModule_ProvideRegisterMvpPresenterFactory(module, presenterProvider);
  }

  public static RegisterMvpPresenter<RegisterMvpView> proxyProvideRegisterMvpPresenter(RegisterActivityModule instance, RegisterPresenter<RegisterMvpView> presenter) {
    // A null from the module method throws here with the message below instead of being injected.
    return Preconditions.checkNotNull(instance.provideRegisterMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
