/*
 * Dagger factory that builds SendContentTextPresenter from providers of DataManager and
 * CompositeDisposable. get() calls provideInstance, which takes one value from each provider and
 * constructs a presenter. create wraps the providers in a factory, and newSendContentTextPresenter
 * builds a presenter from values already at hand. The type parameter only carries the view type
 * through.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SendContentTextPresenter_Factory<T extends SendContentTextMvpView>
    implements Factory<SendContentTextPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SendContentTextPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SendContentTextPresenter<T> get() {
    // Every get() constructs a new presenter; this factory caches no instance.
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends SendContentTextMvpView> SendContentTextPresenter<T> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SendContentTextPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends SendContentTextMvpView> SendContentTextPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SendContentTextPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <T extends SendContentTextMvpView> SendContentTextPresenter<T> newSendContentTextPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new SendContentTextPresenter<T>(dataManager, compositeDisposable);
  }
}
