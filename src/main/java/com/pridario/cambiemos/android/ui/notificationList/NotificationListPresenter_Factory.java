/*
 * Builds NotificationListPresenter instances for Dagger from two providers. get() asks each
 * provider for a value on every call and passes both to the presenter constructor. Whether the
 * DataManager or the CompositeDisposable is shared between presenters therefore depends on how
 * those providers are bound. create() wraps providers in a factory, while
 * newNotificationListPresenter builds a presenter directly from values that are already available.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationListPresenter_Factory<
        T extends NotificationListMvpView>
    implements Factory<NotificationListPresenter<T>> {
  /**
   * Queried again on every get() call; the factory keeps no presenter of its own.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationListPresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends NotificationListMvpView> NotificationListPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationListPresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends NotificationListMvpView>
      NotificationListPresenter_Factory<T> create(
          Provider<DataManager> dataManagerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationListPresenter_Factory<T>(
        dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends NotificationListMvpView> NotificationListPresenter<T>
      newNotificationListPresenter(
          DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new NotificationListPresenter<T>(dataManager, compositeDisposable);
  }
}
