/*
 * Builds messaging presenters for Dagger. get() pulls a DataManager and a CompositeDisposable from
 * their providers and passes them to the presenter constructor. create wraps the two providers in
 * a factory, and newJoinHelpFirebaseMessagingPresenter builds a presenter directly from
 * dependencies that are already at hand.
 */
package com.pridario.cambiemos.android.apis.firebase;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class JoinHelpFirebaseMessagingPresenter_Factory<T extends FirebaseMessaginMvpView> implements Factory<JoinHelpFirebaseMessagingPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public JoinHelpFirebaseMessagingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public JoinHelpFirebaseMessagingPresenter<T> get() {
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * The caller chooses the view type T, which is not checked at runtime; it only fixes the static
   * type of the result.
   */
  public static <T extends FirebaseMessaginMvpView> JoinHelpFirebaseMessagingPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Every call constructs a new presenter and fetches both dependencies again, so two get()
    // calls never return the same presenter object.
    return new JoinHelpFirebaseMessagingPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends FirebaseMessaginMvpView> JoinHelpFirebaseMessagingPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new JoinHelpFirebaseMessagingPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends FirebaseMessaginMvpView> JoinHelpFirebaseMessagingPresenter<T> newJoinHelpFirebaseMessagingPresenter(
      DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new JoinHelpFirebaseMessagingPresenter<T>(dataManager, compositeDisposable);
  }
}
