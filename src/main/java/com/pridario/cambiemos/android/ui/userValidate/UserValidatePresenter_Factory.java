/*
 * Builds UserValidatePresenter instances for Dagger from three providers. get delegates to the
 * static provideInstance. That method takes one DataManager and one CompositeDisposable for the
 * constructor, then sets the interceptor field through the presenter's members injector, so the
 * presenter it returns already has that field. create only wraps the providers, and nothing is
 * taken from them until get runs. newUserValidatePresenter builds a presenter from values already
 * in hand and does not set the interceptor.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserValidatePresenter_Factory<T extends UserValidateMvpView> implements Factory<UserValidatePresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider;

  public UserValidatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.myServiceRequestInterceptorProvider = myServiceRequestInterceptorProvider;
  }

  @Override
  public UserValidatePresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider, myServiceRequestInterceptorProvider);
  }

  public static <T extends UserValidateMvpView> UserValidatePresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    // Each call asks the providers again, so whether instances are shared is decided by the
    // providers and not here.
    UserValidatePresenter<T> instance = new UserValidatePresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
    // This step has to follow construction because the interceptor is not a constructor parameter.
    UserValidatePresenter_MembersInjector.injectMyServiceRequestInterceptor(instance, myServiceRequestInterceptorProvider.get());
    return instance;
  }

  public static <T extends UserValidateMvpView> UserValidatePresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider) {
    return new UserValidatePresenter_Factory<>(dataManagerProvider, compositeDisposableProvider, myServiceRequestInterceptorProvider);
  }

  /**
   * Leaves myServiceRequestInterceptor null, so a caller on this path has to set it, for example
   * with injectMyServiceRequestInterceptor, before submitCode accepts a code.
   */
  public static <T extends UserValidateMvpView> UserValidatePresenter<T> newUserValidatePresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UserValidatePresenter<>(dataManager, compositeDisposable);
  }
}
