/*
 * Assigns the request interceptor to an existing UserValidatePresenter under Dagger's
 * MembersInjector interface. injectMembers takes one interceptor from the provider on each call
 * and passes it to the static injectMyServiceRequestInterceptor. The presenter factory also calls
 * that method directly right after it constructs a presenter.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserValidatePresenter_MembersInjector<T extends UserValidateMvpView> implements MembersInjector<UserValidatePresenter<T>> {
  private final Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider;

  public UserValidatePresenter_MembersInjector(Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    this.myServiceRequestInterceptorProvider = myServiceRequestInterceptorProvider;
  }

  public static <T extends UserValidateMvpView> MembersInjector<UserValidatePresenter<T>> create(
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    return new UserValidatePresenter_MembersInjector<T>(myServiceRequestInterceptorProvider);
  }

  @Override
  public void injectMembers(UserValidatePresenter<T> instance) {
    // Asks the provider on every injection, so sharing of interceptors between presenters depends
    // on the provider's scope.
    injectMyServiceRequestInterceptor(instance, myServiceRequestInterceptorProvider.get());
  }

  public static <T extends UserValidateMvpView> void injectMyServiceRequestInterceptor(
      UserValidatePresenter<T> instance,
      MyServiceRequestInterceptor myServiceRequestInterceptor) {
    // Writes the package-private field directly, so this class has to stay in the presenter's
    // package.
    instance.myServiceRequestInterceptor = myServiceRequestInterceptor;
  }
}
