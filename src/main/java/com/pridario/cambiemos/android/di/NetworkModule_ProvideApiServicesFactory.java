/*
 * Supplies ApiServices for Dagger by resolving the Retrofit provider and passing it to
 * NetworkModule.provideApiServices. It uses the same get, create and null-check path as the
 * Retrofit factory.
 */
package com.pridario.cambiemos.android.di;

import com.pridario.cambiemos.android.data.network.ApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServicesFactory implements Factory<ApiServices> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServicesFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    // Each call resolves the Retrofit provider again and asks the module for a service.
    return provideInstance(module, retrofitProvider);
  }

  public static ApiServices provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiServices(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServicesFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServicesFactory(module, retrofitProvider);
  }

  public static ApiServices proxyProvideApiServices(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideApiServices(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
