/*
 * Supplies NotificationListMvpPresenter by passing a presenter from its provider into the module's
 * provide method. get delegates to provideInstance, which takes one presenter from the provider on
 * each call and hands it to proxyProvideNotificationListMvpPresenter. That method calls the module
 * and fails with the given message if the module returns null. create is the static way to build
 * the factory from a module and a presenter provider.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListActivityModule_ProvideNotificationListMvpPresenterFactory implements Factory<NotificationListMvpPresenter<NotificationListMvpView>> {
  private final NotificationListActivityModule module;

  private final Provider<NotificationListPresenter<NotificationListMvpView>> presenterProvider;

  public NotificationListActivityModule_ProvideNotificationListMvpPresenterFactory(
      NotificationListActivityModule module,
      Provider<NotificationListPresenter<NotificationListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationListMvpPresenter<NotificationListMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static NotificationListMvpPresenter<NotificationListMvpView> provideInstance(
      NotificationListActivityModule module,
      Provider<NotificationListPresenter<NotificationListMvpView>> presenterProvider) {
    // Each call to get asks presenterProvider once, so whether the same presenter comes back each
    // time depends on the provider, not on this factory.
    return proxyProvideNotificationListMvpPresenter(module, presenterProvider.get());
  }

  public static NotificationListActivityModule_ProvideNotificationListMvpPresenterFactory create(
      NotificationListActivityModule module,
      Provider<NotificationListPresenter<NotificationListMvpView>> presenterProvider) {
    return new NotificationListActivityModule_ProvideNotificationListMvpPresenterFactory(module, presenterProvider);
  }

  public static NotificationListMvpPresenter<NotificationListMvpView> proxyProvideNotificationListMvpPresenter(
      NotificationListActivityModule instance,
      NotificationListPresenter<NotificationListMvpView> presenter) {
    // The null check means a module returning null fails here at injection time rather than later
    // in the fragment.
    return Preconditions.checkNotNull(instance.provideNotificationListMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
