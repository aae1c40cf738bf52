/*
 * Builds CardListPresenter instances from a data-manager provider and a disposable provider. The
 * presenter has no injected fields, so construction is all this class does. get resolves both
 * providers again on every call, while create only stores the providers.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CardListPresenter_Factory<T extends CardListMvpView> implements Factory<CardListPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CardListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CardListPresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends CardListMvpView> CardListPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CardListPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends CardListMvpView> CardListPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CardListPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends CardListMvpView> CardListPresenter<T> newCardListPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    // Builds a presenter directly from arguments the caller already holds, without going through
    // the providers.
    return new CardListPresenter<T>(dataManager, compositeDisposable);
  }
}
