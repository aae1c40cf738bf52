/*
 * Sets the text fragment's presenter field: injectMembers takes one presenter from the provider
 * and passes it to the static injectPresenter, which assigns it to the fragment.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationTextDialogFragment_MembersInjector
    implements MembersInjector<NotificationTextDialogFragment> {
  private final Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider;

  public NotificationTextDialogFragment_MembersInjector(
      Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationTextDialogFragment> create(
      Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
    return new NotificationTextDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationTextDialogFragment instance) {
    // get() is called once per injectMembers call, so which instance arrives depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The argument is cast, so a value of another type fails with ClassCastException here. The field
   * must stay package-visible for this assignment.
   */
  public static void injectPresenter(NotificationTextDialogFragment instance,
      Object presenter) {
    instance.presenter = (NovedadMvpPresenter<NovedadMvpView>) presenter;
  }
}
