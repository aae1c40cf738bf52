/*
 * Exposes ApplicationModule.preferencesHelper to the injection graph. get() pulls an
 * AppPreferencesHelper from its provider, passes it through the module method and null-checks the
 * result before returning it. The class holds no cached instance, so each get() repeats the whole
 * lookup. The static create, provideInstance and proxy methods let the same path run with or
 * without a factory object.
 */
package com.pridario.cambiemos.android.di.module;

import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper;
import com.pridario.cambiemos.android.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_PreferencesHelperFactory(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, appPreferencesHelperProvider);
  }

  /**
   * Calls the provider's get() on every invocation, so any reuse of the helper depends on how that
   * provider is scoped.
   */
  public static PreferencesHelper provideInstance(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return proxyPreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static ApplicationModule_PreferencesHelperFactory create(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_PreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyPreferencesHelper(
      ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    // A null from the module method throws a NullPointerException with this message, so null never
    // enters the graph.
    return Preconditions.checkNotNull(
        instance.preferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
