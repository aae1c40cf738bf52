/*
 * Supplies a MyServiceRequestInterceptor to the dependency graph. It pulls a base URL string, the
 * JoinHelpApplication and a preference file name string from three providers, then passes them to
 * NetworkModule.provideMyServiceInterceptor. get() and the static provideInstance follow the same
 * path, and proxyProvideMyServiceInterceptor is the one place where the module is actually called.
 */
package com.pridario.cambiemos.android.di;

import com.pridario.cambiemos.android.JoinHelpApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMyServiceInterceptorFactory implements Factory<MyServiceRequestInterceptor> {
    private final NetworkModule module;

    /**
     * The two String providers are told apart only by parameter position, so swapping
     * baseUrlProvider and prefFileNameProvider in create would still compile and hand each string
     * to the wrong parameter.
     */
    private final Provider<String> baseUrlProvider;

    private final Provider<JoinHelpApplication> joinHelpApplicationProvider;

    private final Provider<String> prefFileNameProvider;

    public NetworkModule_ProvideMyServiceInterceptorFactory(NetworkModule module, Provider<String> baseUrlProvider,
            Provider<JoinHelpApplication> joinHelpApplicationProvider, Provider<String> prefFileNameProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.joinHelpApplicationProvider = joinHelpApplicationProvider;
        this.prefFileNameProvider = prefFileNameProvider;
    }

    @Override
    public MyServiceRequestInterceptor get() {
        // Nothing is cached here: each call reads all three providers again, in argument order,
        // and asks the module for an interceptor again.
        return provideInstance(module, baseUrlProvider, joinHelpApplicationProvider, prefFileNameProvider);
    }

    public static MyServiceRequestInterceptor provideInstance(NetworkModule module,
            Provider<String> baseUrlProvider, Provider<JoinHelpApplication> joinHelpApplicationProvider,
            Provider<String> prefFileNameProvider) {
        return proxyProvideMyServiceInterceptor(module, baseUrlProvider.get(), joinHelpApplicationProvider.get(), prefFileNameProvider.get());
    }

    public static NetworkModule_ProvideMyServiceInterceptorFactory create(NetworkModule module,
            Provider<String> baseUrlProvider, Provider<JoinHelpApplication> joinHelpApplicationProvider,
            Provider<String> prefFileNameProvider) {
        return new NetworkModule_ProvideMyServiceInterceptorFactory(module, baseUrlProvider, joinHelpApplicationProvider, prefFileNameProvider);
    }

    public static MyServiceRequestInterceptor proxyProvideMyServiceInterceptor(NetworkModule instance,
            String baseUrl, JoinHelpApplication application, String prefFileName) {
        // If the module method returns null, this throws a NullPointerException with the given
        // message, so null never enters the graph.
        return Preconditions.checkNotNull(instance.provideMyServiceInterceptor(baseUrl, application, prefFileName), "Cannot return null from a non-@Nullable @Provides method");
    }
}
