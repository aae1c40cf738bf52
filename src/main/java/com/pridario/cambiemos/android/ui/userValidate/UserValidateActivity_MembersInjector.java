/*
 * Fills the presenter field of UserValidateActivity through Dagger's MembersInjector interface.
 * The injector keeps a provider, and injectMembers takes one presenter from it and assigns it
 * through the static injectPresenter, which can also be called directly with a presenter already
 * in hand.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserValidateActivity_MembersInjector implements MembersInjector<UserValidateActivity> {
  private final Provider<UserValidateMvpPresenter<UserValidateMvpView>> presenterProvider;

  public UserValidateActivity_MembersInjector(Provider<UserValidateMvpPresenter<UserValidateMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserValidateActivity> create(Provider<UserValidateMvpPresenter<UserValidateMvpView>> presenterProvider) {
    return new UserValidateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserValidateActivity instance) {
    // Calls get() again on every injection, so whether activities share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserValidateActivity instance,
      UserValidateMvpPresenter<UserValidateMvpView> presenter) {
    instance.presenter = presenter;
  }
}
