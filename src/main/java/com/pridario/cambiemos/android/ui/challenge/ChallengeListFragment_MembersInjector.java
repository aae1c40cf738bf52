/*
 * Sets the challenge presenter on a ChallengeListFragment by writing its package-visible field
 * directly. The presenter is taken from the wrapped provider each time a fragment is injected.
 */
package com.pridario.cambiemos.android.ui.challenge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeListFragment_MembersInjector implements MembersInjector<ChallengeListFragment> {
  private final Provider<ChallengeMvpPresenter<ChallengeMvpView>> presenterProvider;

  public ChallengeListFragment_MembersInjector(
      Provider<ChallengeMvpPresenter<ChallengeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChallengeListFragment> create(
      Provider<ChallengeMvpPresenter<ChallengeMvpView>> presenterProvider) {
    return new ChallengeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChallengeListFragment instance) {
    // The presenter field must stay non-private for the direct assignment in injectPresenter to
    // compile.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChallengeListFragment instance,
      ChallengeMvpPresenter<ChallengeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
