/*
 * Dagger Factory for AppApiHelper: get() builds a new instance on every call from the ApiServices
 * provider. Any sharing of one helper therefore comes from component scoping, not from this class.
 */
package com.pridario.cambiemos.android.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiServices> apiServicesProvider;

  public AppApiHelper_Factory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AppApiHelper get() {
    return provideInstance(apiServicesProvider);
  }

  public static AppApiHelper provideInstance(Provider<ApiServices> apiServicesProvider) {
    return new AppApiHelper(apiServicesProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<ApiServices> apiServicesProvider) {
    return new AppApiHelper_Factory(apiServicesProvider);
  }

  /**
   * Skips the provider and wraps an ApiServices the caller already holds.
   */
  public static AppApiHelper newAppApiHelper(ApiServices apiServices) {
    return new AppApiHelper(apiServices);
  }
}
