/*
 * Supplies a CompositeDisposable from ApplicationModule.provideCompositeDisposable: get() forwards
 * to provideInstance, which calls the proxy, which rejects a null result. Each call reaches the
 * module method again.
 */
package com.pridario.cambiemos.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No caching is done in this class, so whether consumers share one CompositeDisposable depends on
 * the module method.
 */
public final class ApplicationModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(ApplicationModule module) {
    return proxyProvideCompositeDisposable(module);
  }

  public static ApplicationModule_ProvideCompositeDisposableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideCompositeDisposable(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
