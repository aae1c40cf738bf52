/*
 * Dagger members injector that fills the activity's two @Inject fields from providers, calling
 * get() on each provider at every injectMembers call. The static inject methods set one field
 * each, so other injectors can reuse them.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsListActivity_MembersInjector
    implements MembersInjector<CardsListActivity> {
  private final Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider;

  private final Provider<CardListMvpPresenter<CardListMvpView>> presenterProvider;

  public CardsListActivity_MembersInjector(
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider,
      Provider<CardListMvpPresenter<CardListMvpView>> presenterProvider) {
    this.myServiceRequestInterceptorProvider = myServiceRequestInterceptorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardsListActivity> create(
      Provider<MyServiceRequestInterceptor> myServiceRequestInterceptorProvider,
      Provider<CardListMvpPresenter<CardListMvpView>> presenterProvider) {
    return new CardsListActivity_MembersInjector(
        myServiceRequestInterceptorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CardsListActivity instance) {
    // The interceptor is set before the presenter; neither value is checked for null here.
    injectMyServiceRequestInterceptor(
        instance, myServiceRequestInterceptorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMyServiceRequestInterceptor(
      CardsListActivity instance,
      MyServiceRequestInterceptor myServiceRequestInterceptor) {
    instance.myServiceRequestInterceptor = myServiceRequestInterceptor;
  }

  public static void injectPresenter(
      CardsListActivity instance,
      Object presenter) {
    // The presenter arrives as Object and is cast, so a value of another type fails with
    // ClassCastException at injection time.
    instance.presenter = (CardListMvpPresenter<CardListMvpView>) presenter;
  }
}
