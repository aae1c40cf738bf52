/*
 * Fills the presenter field of ProfileNotificationActivity from a Provider. injectMembers asks the
 * provider for a presenter on each call and assigns it straight to the field. For that reason the
 * field must not be private, and injection must happen before the activity first uses presenter.
 */
package com.pridario.cambiemos.android.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileNotificationActivity_MembersInjector implements MembersInjector<ProfileNotificationActivity> {
  private final Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider;

  public ProfileNotificationActivity_MembersInjector(
      Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileNotificationActivity> create(
      Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider) {
    return new ProfileNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileNotificationActivity instance) {
    // Each injection calls get() again; whether the same presenter comes back depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileNotificationActivity instance,
      ProfileMvpPresenter<ProfileMvpView> presenter) {
    instance.presenter = presenter;
  }
}
