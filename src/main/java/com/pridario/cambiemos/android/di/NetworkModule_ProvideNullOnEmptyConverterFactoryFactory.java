/*
 * Exposes NetworkModule.provideNullOnEmptyConverterFactory as a Factory of
 * NullOrEmptyConverterFactory. It needs no other dependencies, so the module instance is its only
 * state, and get(), provideInstance and the proxy method all end in the same module call.
 */
package com.pridario.cambiemos.android.di;

import com.pridario.cambiemos.android.data.network.NullOrEmptyConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNullOnEmptyConverterFactoryFactory implements Factory<NullOrEmptyConverterFactory> {
    private final NetworkModule module;

    public NetworkModule_ProvideNullOnEmptyConverterFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NullOrEmptyConverterFactory get() {
        return provideInstance(module);
    }

    public static NullOrEmptyConverterFactory provideInstance(NetworkModule module) {
        return proxyProvideNullOnEmptyConverterFactory(module);
    }

    public static NetworkModule_ProvideNullOnEmptyConverterFactoryFactory create(NetworkModule module) {
        return new NetworkModule_ProvideNullOnEmptyConverterFactoryFactory(module);
    }

    public static NullOrEmptyConverterFactory proxyProvideNullOnEmptyConverterFactory(NetworkModule instance) {
        // Every get() calls the module again, and a null result fails at once with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideNullOnEmptyConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
