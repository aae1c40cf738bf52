/*
 * Dagger factory for the step-one registration presenter binding. get() draws a
 * RegisterStepOnePresenter from the stored provider, routes it through the module's
 * provideRegisterStepOneMvpPresenter, and null-checks what comes back. create builds the factory
 * from a module and provider, and provideInstance runs the same lookup statically.
 */
package com.pridario.cambiemos.android.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRegisterStepOneMvpPresenterFactory implements Factory<RegisterStepOneMvpPresenter<RegisterStepOneMvpView>> {
  private final RegisterActivityModule module;

  /**
   * Supplies the concrete step-one presenter; how many instances it hands out is decided by its
   * own binding.
   */
  private final Provider<RegisterStepOnePresenter<RegisterStepOneMvpView>> presenterProvider;

  public RegisterActivityModule_ProvideRegisterStepOneMvpPresenterFactory(RegisterActivityModule module, Provider<RegisterStepOnePresenter<RegisterStepOneMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterStepOneMvpPresenter<RegisterStepOneMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static RegisterStepOneMvpPresenter<RegisterStepOneMvpView> provideInstance(RegisterActivityModule module, Provider<RegisterStepOnePresenter<RegisterStepOneMvpView>> presenterProvider) {
    return proxyProvideRegisterStepOneMvpPresenter(module, presenterProvider.get());
  }

  public static RegisterActivityModule_ProvideRegisterStepOneMvpPresenterFactory create(RegisterActivityModule module, Provider<RegisterStepOnePresenter<RegisterStepOneMvpView>> presenterProvider) {
    return new RegisterActivityModule_ProvideRegisterStepOneMvpPresenterFactory(module, presenterProvider);
  }

  public static RegisterStepOneMvpPresenter<RegisterStepOneMvpView> proxyProvideRegisterStepOneMvpPresenter(RegisterActivityModule instance, RegisterStepOnePresenter<RegisterStepOneMvpView> presenter) {
    // The module method's result must be non-null; otherwise checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegisterStepOneMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
