/*
 * Writes the presenter into CredentialActivity's package-visible presenter field. injectMembers
 * takes one value from the provider per call and assigns it through injectPresenter.
 */
package com.pridario.cambiemos.android.ui.credential;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialActivity_MembersInjector implements MembersInjector<CredentialActivity> {
  private final Provider<CredentialMvpPresenter<CredentialMvpView>> presenterProvider;

  public CredentialActivity_MembersInjector(
      Provider<CredentialMvpPresenter<CredentialMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CredentialActivity> create(
      Provider<CredentialMvpPresenter<CredentialMvpView>> presenterProvider) {
    return new CredentialActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CredentialActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes an Object and casts it to the presenter type. A value of any other type fails with
   * ClassCastException at the assignment.
   */
  public static void injectPresenter(CredentialActivity instance,
      Object presenter) {
    instance.presenter = (CredentialMvpPresenter<CredentialMvpView>) presenter;
  }
}
