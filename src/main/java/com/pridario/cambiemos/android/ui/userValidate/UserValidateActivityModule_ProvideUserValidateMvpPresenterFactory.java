package com.pridario.cambiemos.android.ui.userValidate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserValidateActivityModule_ProvideUserValidateMvpPresenterFactory
    implements Factory<UserValidateMvpPresenter<UserValidateMvpView>> {
  private final UserValidateActivityModule module;

  private final Provider<UserValidatePresenter<UserValidateMvpView>> presenterProvider;

  public UserValidateActivityModule_ProvideUserValidateMvpPresenterFactory(
      UserValidateActivityModule module,
      Provider<UserValidatePresenter<UserValidateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserValidateMvpPresenter<UserValidateMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static UserValidateMvpPresenter<UserValidateMvpView> provideInstance(
      UserValidateActivityModule module,
      Provider<UserValidatePresenter<UserValidateMvpView>> presenterProvider) {
    return proxyProvideUserValidateMvpPresenter(module, presenterProvider.get());
  }

  public static UserValidateActivityModule_ProvideUserValidateMvpPresenterFactory create(
      UserValidateActivityModule module,
      Provider<UserValidatePresenter<UserValidateMvpView>> presenterProvider) {
    return new UserValidateActivityModule_ProvideUserValidateMvpPresenterFactory(module, presenterProvider);
  }

  public static UserValidateMvpPresenter<UserValidateMvpView> proxyProvideUserValidateMvpPresenter(
      UserValidateActivityModule instance, UserValidatePresenter<UserValidateMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideUserValidateMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
