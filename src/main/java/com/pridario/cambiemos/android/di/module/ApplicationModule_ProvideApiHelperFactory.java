/*
 * Supplies the ApiHelper binding by handing an AppApiHelper, taken from its provider, to
 * ApplicationModule.provideApiHelper and rejecting a null result. get() runs provideInstance,
 * which resolves the dependency and calls proxyProvideApiHelper; the static create and proxy
 * methods reach the same path without a factory instance.
 */
package com.pridario.cambiemos.android.di.module;

import com.pridario.cambiemos.android.data.network.ApiHelper;
import com.pridario.cambiemos.android.data.network.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing: each get() resolves AppApiHelper again and calls the module method again.
 */
public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  /**
   * Resolved lazily, inside each get(), rather than at construction.
   */
  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideInstance(module, appApiHelperProvider);
  }

  public static ApiHelper provideInstance(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    // The AppApiHelper is fetched before the module call, so a failure building it propagates out
    // of get() and the module is never reached.
    return proxyProvideApiHelper(module, appApiHelperProvider.get());
  }

  public static ApplicationModule_ProvideApiHelperFactory create(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper(
      ApplicationModule instance, AppApiHelper appApiHelper) {
    // A null from the module throws NullPointerException with this message, so no injection site
    // ever receives null.
    return Preconditions.checkNotNull(
        instance.provideApiHelper(appApiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
