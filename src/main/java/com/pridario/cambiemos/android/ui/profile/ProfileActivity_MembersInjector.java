/*
 * Sets ProfileActivity's presenter field: injectMembers takes a presenter from the provider and
 * the static injectPresenter assigns it directly, so the field must stay non-private.
 */
package com.pridario.cambiemos.android.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // One get() per injectMembers call; the instance received depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileActivity instance,
      ProfileMvpPresenter<ProfileMvpView> presenter) {
    instance.presenter = presenter;
  }
}
