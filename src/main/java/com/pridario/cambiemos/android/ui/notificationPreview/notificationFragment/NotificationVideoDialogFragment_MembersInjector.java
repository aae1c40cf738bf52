/*
 * Sets the fragment's package-private presenter field. Each injectMembers call takes one instance
 * from the provider and assigns it through injectPresenter.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationVideoDialogFragment_MembersInjector
    implements MembersInjector<NotificationVideoDialogFragment> {
  /**
   * Asked again on every injectMembers call; whether it returns the same presenter depends on its
   * binding.
   */
  private final Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider;

  public NotificationVideoDialogFragment_MembersInjector(
      Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationVideoDialogFragment> create(
      Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
    return new NotificationVideoDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationVideoDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value of the wrong type fails with a ClassCastException during
   * injection.
   */
  public static void injectPresenter(NotificationVideoDialogFragment instance,
      Object presenter) {
    instance.presenter = (NovedadMvpPresenter<NovedadMvpView>) presenter;
  }
}
