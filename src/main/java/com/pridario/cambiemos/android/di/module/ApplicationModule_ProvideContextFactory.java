/*
 * Exposes ApplicationModule.provideContext to the injection graph. get() resolves the
 * JoinHelpApplication through its provider, hands it to the module and rejects a null result. Both
 * fields are final and set once in the constructor, and no result is cached, so each get() asks
 * the provider and the module again.
 */
package com.pridario.cambiemos.android.di.module;

import android.content.Context;

import com.pridario.cambiemos.android.JoinHelpApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<JoinHelpApplication> joinHelpApplicationProvider;

  public ApplicationModule_ProvideContextFactory(
      ApplicationModule module, Provider<JoinHelpApplication> joinHelpApplicationProvider) {
    this.module = module;
    this.joinHelpApplicationProvider = joinHelpApplicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, joinHelpApplicationProvider);
  }

  public static Context provideInstance(
      ApplicationModule module, Provider<JoinHelpApplication> joinHelpApplicationProvider) {
    // The application object is fetched first and only then turned into a context by the module
    // method.
    return proxyProvideContext(module, joinHelpApplicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(
      ApplicationModule module, Provider<JoinHelpApplication> joinHelpApplicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, joinHelpApplicationProvider);
  }

  public static Context proxyProvideContext(
      ApplicationModule instance, JoinHelpApplication joinHelpApplication) {
    // A null context throws a NullPointerException carrying this message, not a null returned to
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideContext(joinHelpApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
