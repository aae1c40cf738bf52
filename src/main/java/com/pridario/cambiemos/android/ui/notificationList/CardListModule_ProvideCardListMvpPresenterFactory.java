/*
 * Supplies a CardListMvpPresenter by asking the presenter provider for a CardListPresenter and
 * passing it through the module's provides method. Each get call resolves the provider again, so
 * instance sharing depends on how that provider is scoped.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListModule_ProvideCardListMvpPresenterFactory
    implements Factory<CardListMvpPresenter<CardListMvpView>> {
  private final CardListModule module;

  private final Provider<CardListPresenter<CardListMvpView>> presenterProvider;

  public CardListModule_ProvideCardListMvpPresenterFactory(
      CardListModule module, Provider<CardListPresenter<CardListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CardListMvpPresenter<CardListMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static CardListMvpPresenter<CardListMvpView> provideInstance(
      CardListModule module, Provider<CardListPresenter<CardListMvpView>> presenterProvider) {
    return proxyProvideCardListMvpPresenter(module, presenterProvider.get());
  }

  public static CardListModule_ProvideCardListMvpPresenterFactory create(
      CardListModule module, Provider<CardListPresenter<CardListMvpView>> presenterProvider) {
    return new CardListModule_ProvideCardListMvpPresenterFactory(module, presenterProvider);
  }

  public static CardListMvpPresenter<CardListMvpView> proxyProvideCardListMvpPresenter(
      CardListModule instance, CardListPresenter<CardListMvpView> presenter) {
    // If the module's method returned null, checkNotNull would throw a NullPointerException with
    // this message instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideCardListMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
