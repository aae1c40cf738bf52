/*
 * Hands out the RxJava2CallAdapterFactory from NetworkModule.provideRxJava2CallAdapterFactory;
 * Retrofit uses this adapter factory so that service methods can return RxJava 2 types. Its only
 * dependency is the module, and all three entry points lead to that single call.
 */
package com.pridario.cambiemos.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
    private final NetworkModule module;

    public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public RxJava2CallAdapterFactory get() {
        return provideInstance(module);
    }

    public static RxJava2CallAdapterFactory provideInstance(NetworkModule module) {
        return proxyProvideRxJava2CallAdapterFactory(module);
    }

    public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module) {
        return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
    }

    public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(NetworkModule instance) {
        // A null from the module raises a NullPointerException with this message rather than
        // producing a null binding.
        return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
