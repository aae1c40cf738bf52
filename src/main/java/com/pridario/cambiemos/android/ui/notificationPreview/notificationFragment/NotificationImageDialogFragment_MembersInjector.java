/*
 * Sets the image fragment's presenter field: injectMembers takes one presenter from the provider
 * and passes it to the static injectPresenter, which assigns it to the fragment.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationImageDialogFragment_MembersInjector
    implements MembersInjector<NotificationImageDialogFragment> {
  private final Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider;

  public NotificationImageDialogFragment_MembersInjector(
      Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationImageDialogFragment> create(
      Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
    return new NotificationImageDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationImageDialogFragment instance) {
    // get() is called on each injectMembers call, so the instance received depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The argument is cast, so a value of another type fails with ClassCastException here. The field
   * must stay package-visible for this assignment.
   */
  public static void injectPresenter(NotificationImageDialogFragment instance,
      Object presenter) {
    instance.presenter = (NovedadMvpPresenter<NovedadMvpView>) presenter;
  }
}
