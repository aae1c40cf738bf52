/*
 * Supplies the @ApiRetrofit Retrofit for Dagger by pulling each dependency from its Provider and
 * passing them to NetworkModule.provideApiRetrofit. get() delegates to the static provideInstance,
 * which resolves the providers and calls proxyProvideApiRetrofit. proxyProvideApiRetrofit calls
 * the module and rejects a null result. create is a static way to build the factory from the same
 * providers.
 */
package com.pridario.cambiemos.android.di;

import com.pridario.cambiemos.android.data.network.NullOrEmptyConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements Factory<Retrofit>, so the graph can ask it for a Retrofit through get().
 */
public final class NetworkModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Provider fields are held unresolved, and nothing is fetched until get() is called.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NullOrEmptyConverterFactory> nullOrEmptyConverterFactoryProvider;

  public NetworkModule_ProvideApiRetrofitFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NullOrEmptyConverterFactory> nullOrEmptyConverterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.nullOrEmptyConverterFactoryProvider = nullOrEmptyConverterFactoryProvider;
  }

  /**
   * Does not cache: each call fetches every dependency again and asks the module to build a
   * Retrofit.
   */
  @Override
  public Retrofit get() {
    return provideInstance(
        module,
        baseUrlProvider,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientProvider,
        nullOrEmptyConverterFactoryProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NullOrEmptyConverterFactory> nullOrEmptyConverterFactoryProvider) {
    // Providers are resolved in parameter order, base URL first, and their values go straight to
    // the module method.
    return proxyProvideApiRetrofit(
        module,
        baseUrlProvider.get(),
        gsonConverterFactoryProvider.get(),
        rxJava2CallAdapterFactoryProvider.get(),
        okHttpClientProvider.get(),
        nullOrEmptyConverterFactoryProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same arguments.
   */
  public static NetworkModule_ProvideApiRetrofitFactory create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NullOrEmptyConverterFactory> nullOrEmptyConverterFactoryProvider) {
    return new NetworkModule_ProvideApiRetrofitFactory(
        module,
        baseUrlProvider,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientProvider,
        nullOrEmptyConverterFactoryProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the objects themselves can skip the
   * providers.
   */
  public static Retrofit proxyProvideApiRetrofit(
      NetworkModule instance,
      String baseUrl,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      OkHttpClient okHttpClient,
      NullOrEmptyConverterFactory converterFactory) {
    // A null from provideApiRetrofit throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideApiRetrofit(
            baseUrl,
            gsonConverterFactory,
            rxJava2CallAdapterFactory,
            okHttpClient,
            converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
