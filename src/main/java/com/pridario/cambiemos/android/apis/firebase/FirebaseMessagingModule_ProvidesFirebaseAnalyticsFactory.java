/*
 * Supplies FirebaseAnalytics for Dagger. get() fetches the application from its provider and hands
 * it to the module's provide method, which calls FirebaseAnalytics.getInstance with it. The static
 * create and helper methods repeat those steps, and the factory holds no state beyond the module
 * and the provider.
 */
package com.pridario.cambiemos.android.apis.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pridario.cambiemos.android.JoinHelpApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseMessagingModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseMessagingModule module;

  private final Provider<JoinHelpApplication> joinHelpApplicationProvider;

  public FirebaseMessagingModule_ProvidesFirebaseAnalyticsFactory(
      FirebaseMessagingModule module,
      Provider<JoinHelpApplication> joinHelpApplicationProvider) {
    this.module = module;
    this.joinHelpApplicationProvider = joinHelpApplicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, joinHelpApplicationProvider);
  }

  public static FirebaseAnalytics provideInstance(
      FirebaseMessagingModule module,
      Provider<JoinHelpApplication> joinHelpApplicationProvider) {
    // The application is fetched and the module is asked again on every call, so the factory
    // caches nothing.
    return proxyProvidesFirebaseAnalytics(module, joinHelpApplicationProvider.get());
  }

  public static FirebaseMessagingModule_ProvidesFirebaseAnalyticsFactory create(
      FirebaseMessagingModule module,
      Provider<JoinHelpApplication> joinHelpApplicationProvider) {
    return new FirebaseMessagingModule_ProvidesFirebaseAnalyticsFactory(module, joinHelpApplicationProvider);
  }

  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(
      FirebaseMessagingModule instance,
      JoinHelpApplication joinHelpApplication) {
    // A null from the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.providesFirebaseAnalytics(joinHelpApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
