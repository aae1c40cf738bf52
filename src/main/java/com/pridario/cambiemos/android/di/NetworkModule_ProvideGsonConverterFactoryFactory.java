/*
 * Supplies the Gson converter factory by asking the held NetworkModule for it on every get and
 * refusing a null result.
 */
package com.pridario.cambiemos.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final NetworkModule module;

    public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public GsonConverterFactory get() {
        // Nothing is cached: each get calls the module's provide method again.
        return provideInstance(module);
    }

    public static GsonConverterFactory provideInstance(NetworkModule module) {
        return proxyProvideGsonConverterFactory(module);
    }

    public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module) {
        return new NetworkModule_ProvideGsonConverterFactoryFactory(module);
    }

    public static GsonConverterFactory proxyProvideGsonConverterFactory(NetworkModule instance) {
        // Throws NullPointerException with this message when the module method returns null, so
        // callers never receive a null converter factory.
        return Preconditions.checkNotNull(instance.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
