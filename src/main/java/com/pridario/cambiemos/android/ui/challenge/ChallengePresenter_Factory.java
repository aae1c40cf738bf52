/*
 * Builds ChallengePresenter instances for Dagger from a DataManager provider and a
 * CompositeDisposable provider. get() pulls both dependencies and constructs a new presenter on
 * every call, so each request receives a separate instance unless the caller keeps one.
 */
package com.pridario.cambiemos.android.ui.challenge;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChallengePresenter_Factory<T extends ChallengeMvpView> implements Factory<ChallengePresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChallengePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChallengePresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends ChallengeMvpView> ChallengePresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Both providers are queried in constructor order, the data manager first.
    return new ChallengePresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends ChallengeMvpView> ChallengePresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChallengePresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs a presenter directly from dependencies already in hand, without using the
   * providers.
   */
  public static <T extends ChallengeMvpView> ChallengePresenter<T> newChallengePresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new ChallengePresenter<T>(dataManager, compositeDisposable);
  }
}
