/*
 * Sets MyListActivity's presenter field from a provider: injectMembers gets one presenter per call
 * and passes it to injectPresenter, which casts and assigns it.
 */
package com.pridario.cambiemos.android.ui.contactList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListActivity_MembersInjector implements MembersInjector<MyListActivity> {
  private final Provider<MyListMvpPresenter<MyListMvpView>> presenterProvider;

  public MyListActivity_MembersInjector(
      Provider<MyListMvpPresenter<MyListMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyListActivity> create(
      Provider<MyListMvpPresenter<MyListMvpView>> presenterProvider) {
    return new MyListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast on assignment, so a wrong type fails at runtime.
   */
  public static void injectPresenter(MyListActivity instance, Object presenter) {
    instance.presenter = (MyListMvpPresenter<MyListMvpView>) presenter;
  }
}
