/*
 * Writes a presenter into PasswordRecoverActivity's presenter field. injectMembers takes one
 * instance from the provider per call and hands it to the static injectPresenter, which can also
 * be called directly with a ready presenter. The field must stay non-private for this direct
 * assignment to compile.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoverActivity_MembersInjector implements MembersInjector<PasswordRecoverActivity> {
  private final Provider<PasswordRecoverMvpPresenter<PasswordRecoverMvpView>> presenterProvider;

  public PasswordRecoverActivity_MembersInjector(Provider<PasswordRecoverMvpPresenter<PasswordRecoverMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordRecoverActivity> create(Provider<PasswordRecoverMvpPresenter<PasswordRecoverMvpView>> presenterProvider) {
    return new PasswordRecoverActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordRecoverActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordRecoverActivity instance,
      PasswordRecoverMvpPresenter<PasswordRecoverMvpView> presenter) {
    instance.presenter = presenter;
  }
}
