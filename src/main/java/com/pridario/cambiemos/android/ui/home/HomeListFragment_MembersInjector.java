/*
 * Sets the presenter field of a HomeListFragment from a provider. injectMembers asks the provider
 * on every call, and the static injectPresenter does the same assignment with a presenter already
 * in hand.
 */
package com.pridario.cambiemos.android.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<HomeMvpPresenter<HomeMvpView>> presenterProvider;

  public HomeListFragment_MembersInjector(
      Provider<HomeMvpPresenter<HomeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeListFragment> create(
      Provider<HomeMvpPresenter<HomeMvpView>> presenterProvider) {
    return new HomeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeListFragment instance,
      HomeMvpPresenter<HomeMvpView> presenter) {
    // A direct field write, which is why the field cannot be private.
    instance.presenter = presenter;
  }
}
