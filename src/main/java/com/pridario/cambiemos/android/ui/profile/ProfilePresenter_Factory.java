/*
 * Builds ProfilePresenter instances from a DataManager provider and a CompositeDisposable
 * provider. get and provideInstance call both providers on every request and construct a new
 * presenter, so each presenter gets whatever instances those providers return. create wraps the
 * providers in a factory, while newProfilePresenter builds a presenter directly from instances
 * that already exist. The type parameter only carries the view type through and adds no checks.
 */
package com.pridario.cambiemos.android.ui.profile;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<T extends ProfileMvpView> implements Factory<ProfilePresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfilePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfilePresenter<T> get() {
    // Nothing is cached here, so repeated get calls yield distinct presenters.
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends ProfileMvpView> ProfilePresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends ProfileMvpView> ProfilePresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends ProfileMvpView> ProfilePresenter<T> newProfilePresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new ProfilePresenter<T>(dataManager, compositeDisposable);
  }
}
