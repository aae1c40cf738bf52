/*
 * Dagger factory that supplies the interface-typed contact-list presenter. get asks the presenter
 * provider for an instance and passes it through the module's provider method, whose result must
 * not be null.
 */
package com.pridario.cambiemos.android.ui.contactList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListModule_ProvideMyListMvpPresenterFactory
    implements Factory<MyListMvpPresenter<MyListMvpView>> {
  private final MyListModule module;

  private final Provider<MyListPresenter<MyListMvpView>> presenterProvider;

  public MyListModule_ProvideMyListMvpPresenterFactory(
      MyListModule module, Provider<MyListPresenter<MyListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyListMvpPresenter<MyListMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyListMvpPresenter<MyListMvpView> provideInstance(
      MyListModule module, Provider<MyListPresenter<MyListMvpView>> presenterProvider) {
    // The provider is asked anew on each call, so whether callers share one presenter depends on
    // how that provider is scoped.
    return proxyProvideMyListMvpPresenter(module, presenterProvider.get());
  }

  public static MyListModule_ProvideMyListMvpPresenterFactory create(
      MyListModule module, Provider<MyListPresenter<MyListMvpView>> presenterProvider) {
    return new MyListModule_ProvideMyListMvpPresenterFactory(module, presenterProvider);
  }

  public static MyListMvpPresenter<MyListMvpView> proxyProvideMyListMvpPresenter(
      MyListModule instance, MyListPresenter<MyListMvpView> presenter) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideMyListMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
