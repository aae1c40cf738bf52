/*
 * Sets the presenter field of NotificationListFragment: injectMembers takes one presenter from the
 * provider on each call and writes it straight into the field through injectPresenter. It must run
 * before the fragment uses presenter, which the fragment ensures by calling
 * AndroidSupportInjection.inject in onCreateView before presenter.onAttach.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<NotificationListPresenter<NotificationListMvpView>> presenterProvider;

  public NotificationListFragment_MembersInjector(
      Provider<NotificationListPresenter<NotificationListMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<NotificationListPresenter<NotificationListMvpView>> presenterProvider) {
    return new NotificationListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationListFragment instance,
      NotificationListPresenter<NotificationListMvpView> presenter) {
    // A direct field write, which needs the fragment's presenter field to be non-private.
    instance.presenter = presenter;
  }
}
