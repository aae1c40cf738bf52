/*
 * Dagger factory that builds a new MyListPresenter from a DataManager and a CompositeDisposable.
 * get, provideInstance and newMyListPresenter each call the constructor, so every call yields a
 * fresh presenter. The first two pull each dependency from its provider at the moment of the call.
 */
package com.pridario.cambiemos.android.ui.contactList;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyListPresenter_Factory<T extends MyListMvpView> implements Factory<MyListPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyListPresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends MyListMvpView> MyListPresenter<T> provideInstance(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are queried on each call, so whether presenters share a DataManager or
    // CompositeDisposable depends on how those providers are scoped.
    return new MyListPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends MyListMvpView> MyListPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyListPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends MyListMvpView> MyListPresenter<T> newMyListPresenter(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    // Takes ready dependencies directly, for callers that already hold them rather than providers.
    return new MyListPresenter<T>(dataManager, compositeDisposable);
  }
}
