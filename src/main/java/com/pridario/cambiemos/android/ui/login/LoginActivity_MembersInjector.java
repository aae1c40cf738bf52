/*
 * Fills LoginActivity's two injected fields. injectMembers asks each provider for a value and
 * assigns it directly to the activity's presenter and myServiceRequestInterceptor fields, so both
 * fields must stay non-private in LoginActivity. The static inject methods set one field each,
 * which lets a caller inject without building this object.
 */
package com.pridario.cambiemos.android.ui.login;

import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider;

  private final Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider,
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    this.presenterProvider = presenterProvider;
    this.myServiceRequestInterceptorProvider = myServiceRequestInterceptorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginMvpPresenter<LoginMvpView>> presenterProvider,
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, myServiceRequestInterceptorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter is assigned before the interceptor, and each provider's get() is called once
    // per injectMembers call; whether two activities receive the same instance depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectMyServiceRequestInterceptor(instance, myServiceRequestInterceptorProvider.get());
  }

  public static void injectPresenter(
      LoginActivity instance, LoginMvpPresenter<LoginMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyServiceRequestInterceptor(LoginActivity instance,
      MyServiceRequestInterceptor myServiceRequestInterceptor) {
    instance.myServiceRequestInterceptor = myServiceRequestInterceptor;
  }
}
