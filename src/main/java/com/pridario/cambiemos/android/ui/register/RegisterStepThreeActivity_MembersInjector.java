/*
 * Fills the presenter field of a RegisterStepThreeActivity from a Provider. create wraps the
 * provider. Each injectMembers call asks it for one presenter and passes it to the static
 * injectPresenter, which can also be called directly.
 */
package com.pridario.cambiemos.android.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStepThreeActivity_MembersInjector implements MembersInjector<RegisterStepThreeActivity> {
  private final Provider<RegisterMvpPresenter<RegisterMvpView>> presenterProvider;

  public RegisterStepThreeActivity_MembersInjector(
      Provider<RegisterMvpPresenter<RegisterMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterStepThreeActivity> create(
      Provider<RegisterMvpPresenter<RegisterMvpView>> presenterProvider) {
    return new RegisterStepThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepThreeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static void injectPresenter(RegisterStepThreeActivity instance, Object presenter) {
    // The cast checks only the raw RegisterMvpPresenter type; the view type argument is not
    // checked at run time.
    instance.presenter = (RegisterMvpPresenter<RegisterMvpView>) presenter;
  }
}
