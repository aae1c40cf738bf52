/*
 * Dagger members injector for ProfileUserEditActivity: injectMembers fetches a presenter from the
 * provider and passes it to the static injectPresenter, which writes the activity's
 * package-private field directly.
 */
package com.pridario.cambiemos.android.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUserEditActivity_MembersInjector implements MembersInjector<ProfileUserEditActivity> {
  private final Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider;

  public ProfileUserEditActivity_MembersInjector(
      Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileUserEditActivity> create(
      Provider<ProfileMvpPresenter<ProfileMvpView>> presenterProvider) {
    return new ProfileUserEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileUserEditActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends only on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileUserEditActivity instance, ProfileMvpPresenter<ProfileMvpView> presenter) {
    instance.presenter = presenter;
  }
}
