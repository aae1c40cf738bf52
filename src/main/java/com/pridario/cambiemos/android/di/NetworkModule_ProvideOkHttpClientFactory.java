/*
 * Builds the OkHttpClient binding by calling NetworkModule.provideOkHttpClient with the
 * MyServiceRequestInterceptor taken from its provider. Because the interceptor is fetched before
 * the module is called, resolving the client first resolves the interceptor and whatever that
 * interceptor needs.
 */
package com.pridario.cambiemos.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<MyServiceRequestInterceptor> interceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
            Provider<MyServiceRequestInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // This class keeps nothing between calls: each get() fetches the interceptor again and
        // asks the module for a new client.
        return provideInstance(module, interceptorProvider);
    }

    public static OkHttpClient provideInstance(NetworkModule module,
            Provider<MyServiceRequestInterceptor> interceptorProvider) {
        return proxyProvideOkHttpClient(module, interceptorProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
            Provider<MyServiceRequestInterceptor> interceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
            MyServiceRequestInterceptor interceptor) {
        // A null client from the module is rejected here with a NullPointerException rather than
        // being handed to callers.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
