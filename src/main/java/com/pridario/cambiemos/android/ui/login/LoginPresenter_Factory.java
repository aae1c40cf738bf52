/*
 * Builds LoginPresenter instances from three providers. The data-manager and disposable providers
 * supply the constructor arguments, and the interceptor is then written into the presenter's field
 * through LoginPresenter_MembersInjector. Every get call resolves each provider again, so whether
 * presenters share dependencies depends on how those providers are scoped.
 */
package com.pridario.cambiemos.android.ui.login;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<T extends LoginMvpView> implements Factory<LoginPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider;

  public LoginPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.myServiceRequestInterceptorProvider = myServiceRequestInterceptorProvider;
  }

  @Override
  public LoginPresenter<T> get() {
    return provideInstance(
        dataManagerProvider, compositeDisposableProvider, myServiceRequestInterceptorProvider);
  }

  public static <T extends LoginMvpView> LoginPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    // The order is fixed: the interceptor is a field, so it can only be set once the instance
    // exists, and it is still unset while the constructor runs.
    LoginPresenter<T> instance =
        new LoginPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
    LoginPresenter_MembersInjector.injectMyServiceRequestInterceptor(
        instance, myServiceRequestInterceptorProvider.get());
    return instance;
  }

  public static <T extends LoginMvpView> LoginPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new LoginPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider, myServiceRequestInterceptorProvider);
  }

  public static <T extends LoginMvpView> LoginPresenter<T> newLoginPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    // Builds the presenter from its constructor arguments alone, so the interceptor field stays
    // unset unless it is injected separately.
    return new LoginPresenter<T>(dataManager, compositeDisposable);
  }
}
