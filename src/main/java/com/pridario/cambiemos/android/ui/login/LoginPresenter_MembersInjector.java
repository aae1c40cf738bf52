/*
 * Sets LoginPresenter's interceptor field on an instance that already exists. injectMembers takes
 * the value from the stored provider, and the static helper takes it directly; the factory calls
 * the helper right after construction.
 */
package com.pridario.cambiemos.android.ui.login;

import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector<T extends LoginMvpView>
    implements MembersInjector<LoginPresenter<T>> {
  private final Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider;

  public LoginPresenter_MembersInjector(
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    this.myServiceRequestInterceptorProvider = myServiceRequestInterceptorProvider;
  }

  public static <T extends LoginMvpView> MembersInjector<LoginPresenter<T>> create(
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    return new LoginPresenter_MembersInjector<T>(myServiceRequestInterceptorProvider);
  }

  @Override
  public void injectMembers(LoginPresenter<T> instance) {
    injectMyServiceRequestInterceptor(instance, myServiceRequestInterceptorProvider.get());
  }

  public static <T extends LoginMvpView> void injectMyServiceRequestInterceptor(
      LoginPresenter<T> instance, MyServiceRequestInterceptor myServiceRequestInterceptor) {
    // A direct field write works here because the field is package-private and this class is in
    // the same package.
    instance.myServiceRequestInterceptor = myServiceRequestInterceptor;
  }
}
