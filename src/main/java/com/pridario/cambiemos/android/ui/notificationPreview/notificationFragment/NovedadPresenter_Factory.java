/*
 * Builds NovedadPresenter from providers for DataManager and CompositeDisposable. get() asks both
 * providers again on each call; newNovedadPresenter builds from instances already at hand.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NovedadPresenter_Factory<T extends NovedadMvpView>
    implements Factory<NovedadPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NovedadPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NovedadPresenter<T> get() {
    // Each call builds a new presenter; the scopes of the two providers decide whether the
    // dependencies are shared.
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends NovedadMvpView> NovedadPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NovedadPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends NovedadMvpView> NovedadPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NovedadPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends NovedadMvpView> NovedadPresenter<T> newNovedadPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    // Same construction as provideInstance, using the values passed in instead of providers.
    return new NovedadPresenter<T>(dataManager, compositeDisposable);
  }
}
