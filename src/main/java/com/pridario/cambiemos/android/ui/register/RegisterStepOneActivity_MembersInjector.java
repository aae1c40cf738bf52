/*
 * Fills the two @Inject fields of RegisterStepOneActivity from Dagger providers. create() builds
 * the injector from both providers. injectMembers() asks each provider for a value and assigns it
 * through the static inject methods, interceptor first and presenter second. The static setters
 * can also be called directly with ready values.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStepOneActivity_MembersInjector implements MembersInjector<RegisterStepOneActivity> {
  private final Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider;

  private final Provider<RegisterStepOneMvpPresenter<RegisterStepOneMvpView>> presenterProvider;

  public RegisterStepOneActivity_MembersInjector(
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider,
      Provider<RegisterStepOneMvpPresenter<RegisterStepOneMvpView>> presenterProvider) {
    this.myServiceRequestInterceptorProvider = myServiceRequestInterceptorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterStepOneActivity> create(
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider,
      Provider<RegisterStepOneMvpPresenter<RegisterStepOneMvpView>> presenterProvider) {
    return new RegisterStepOneActivity_MembersInjector(myServiceRequestInterceptorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepOneActivity instance) {
    injectMyServiceRequestInterceptor(instance, myServiceRequestInterceptorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMyServiceRequestInterceptor(RegisterStepOneActivity instance,
      MyServiceRequestInterceptor myServiceRequestInterceptor) {
    instance.myServiceRequestInterceptor = myServiceRequestInterceptor;
  }

  /**
   * Takes Object and does an unchecked cast to the presenter type; a value that does not implement
   * RegisterStepOneMvpPresenter fails here with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public static void injectPresenter(RegisterStepOneActivity instance, Object presenter) {
    instance.presenter = (RegisterStepOneMvpPresenter<RegisterStepOneMvpView>) presenter;
  }
}
