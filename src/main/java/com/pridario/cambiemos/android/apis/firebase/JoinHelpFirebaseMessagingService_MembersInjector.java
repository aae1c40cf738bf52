/*
 * Fills the messaging service's presenter field. injectMembers takes a presenter from the provider
 * and assigns it through the static injectPresenter, which writes the package-visible field
 * directly.
 */
package com.pridario.cambiemos.android.apis.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinHelpFirebaseMessagingService_MembersInjector implements MembersInjector<JoinHelpFirebaseMessagingService> {
  private final Provider<JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>> presenterProvider;

  public JoinHelpFirebaseMessagingService_MembersInjector(
      Provider<JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinHelpFirebaseMessagingService> create(
      Provider<JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>> presenterProvider) {
    return new JoinHelpFirebaseMessagingService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinHelpFirebaseMessagingService instance) {
    // The provider is asked once for each service instance that is injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      JoinHelpFirebaseMessagingService instance,
      JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView> presenter) {
    // Direct assignment works because the field is package-visible and this class shares the
    // service's package.
    instance.presenter = presenter;
  }
}
