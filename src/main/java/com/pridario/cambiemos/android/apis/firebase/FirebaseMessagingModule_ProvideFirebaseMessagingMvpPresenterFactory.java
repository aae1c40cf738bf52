/*
 * Supplies the messaging presenter under its interface type for Dagger. get() asks the presenter
 * provider for a concrete presenter, passes it through the module's provide method and returns the
 * result. The static create builds the factory from a module and a provider, and the static
 * helpers run the same steps without a factory instance.
 */
package com.pridario.cambiemos.android.apis.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseMessagingModule_ProvideFirebaseMessagingMvpPresenterFactory implements Factory<FirebaseMessagingMvpPresenter<FirebaseMessaginMvpView>> {
  private final FirebaseMessagingModule module;

  private final Provider<JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>> presenterProvider;

  public FirebaseMessagingModule_ProvideFirebaseMessagingMvpPresenterFactory(
      FirebaseMessagingModule module,
      Provider<JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FirebaseMessagingMvpPresenter<FirebaseMessaginMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static FirebaseMessagingMvpPresenter<FirebaseMessaginMvpView> provideInstance(
      FirebaseMessagingModule module,
      Provider<JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>> presenterProvider) {
    // Each call asks the provider again, so this factory keeps no instance of its own; any sharing
    // depends on the provider passed in.
    return proxyProvideFirebaseMessagingMvpPresenter(module, presenterProvider.get());
  }

  public static FirebaseMessagingModule_ProvideFirebaseMessagingMvpPresenterFactory create(
      FirebaseMessagingModule module,
      Provider<JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>> presenterProvider) {
    return new FirebaseMessagingModule_ProvideFirebaseMessagingMvpPresenterFactory(
        module, presenterProvider);
  }

  public static FirebaseMessagingMvpPresenter<FirebaseMessaginMvpView> proxyProvideFirebaseMessagingMvpPresenter(
      FirebaseMessagingModule instance,
      JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView> presenter) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideFirebaseMessagingMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
