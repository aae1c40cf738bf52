/*
 * Fills the injected fields of an add-volunteer activity: the add-volunteer presenter, the generic
 * login presenter and the FirebaseAnalytics instance, each taken from its own provider.
 * injectMembers pulls one value from each provider in that order and assigns it through the static
 * setters. Those setters write the activity's fields directly, so the fields must be visible from
 * this package.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pridario.cambiemos.android.ui.base.GenericLoginMvpView;
import com.pridario.cambiemos.android.ui.base.GenericLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVolunteerActivity_MembersInjector implements MembersInjector<AddVolunteerActivity> {
  private final Provider<AddVolunteerPresenter<AddVolunteerMvpView>> presenterProvider;

  private final Provider<GenericLoginPresenter<GenericLoginMvpView>> loginPresenterProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public AddVolunteerActivity_MembersInjector(Provider<AddVolunteerPresenter<AddVolunteerMvpView>> presenterProvider, Provider<GenericLoginPresenter<GenericLoginMvpView>> loginPresenterProvider, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {  
    this.presenterProvider = presenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  /**
   * Wraps the three providers without resolving any of them.
   */
  public static MembersInjector<AddVolunteerActivity> create(Provider<AddVolunteerPresenter<AddVolunteerMvpView>> presenterProvider, Provider<GenericLoginPresenter<GenericLoginMvpView>> loginPresenterProvider, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {  
    return new AddVolunteerActivity_MembersInjector(presenterProvider, loginPresenterProvider, mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddVolunteerActivity instance) {  
    injectPresenter(instance, presenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(AddVolunteerActivity instance, AddVolunteerPresenter<AddVolunteerMvpView> presenter) {  
    instance.presenter = presenter;
  }

  public static void injectLoginPresenter(AddVolunteerActivity instance, GenericLoginPresenter<GenericLoginMvpView> loginPresenter) {  
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMFirebaseAnalytics(AddVolunteerActivity instance, FirebaseAnalytics mFirebaseAnalytics) {  
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
