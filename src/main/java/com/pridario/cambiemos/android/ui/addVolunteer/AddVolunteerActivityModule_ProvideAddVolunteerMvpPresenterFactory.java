/*
 * Supplies the add-volunteer presenter interface on request. get pulls a concrete presenter from
 * its provider and passes it through the module's provide method, and a null result is rejected.
 * The static helpers run the same path without a factory instance.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVolunteerActivityModule_ProvideAddVolunteerMvpPresenterFactory implements Factory<AddVolunteerMvpPresenter<AddVolunteerMvpView>> {
  private final AddVolunteerActivityModule module;

  private final Provider<AddVolunteerPresenter<AddVolunteerMvpView>> presenterProvider;

  /**
   * Only stores the module and the provider; nothing is resolved until get is called.
   */
  public AddVolunteerActivityModule_ProvideAddVolunteerMvpPresenterFactory(AddVolunteerActivityModule module, Provider<AddVolunteerPresenter<AddVolunteerMvpView>> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddVolunteerMvpPresenter<AddVolunteerMvpView> get() {  
    return provideInstance(module, presenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call, so whether callers share one instance depends
   * on that provider's scope.
   */
  public static AddVolunteerMvpPresenter<AddVolunteerMvpView> provideInstance(AddVolunteerActivityModule module, Provider<AddVolunteerPresenter<AddVolunteerMvpView>> presenterProvider) {  
    return proxyProvideAddVolunteerMvpPresenter(module, presenterProvider.get());
  }

  public static AddVolunteerActivityModule_ProvideAddVolunteerMvpPresenterFactory create(AddVolunteerActivityModule module, Provider<AddVolunteerPresenter<AddVolunteerMvpView>> presenterProvider) {  
    return new AddVolunteerActivityModule_ProvideAddVolunteerMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
   * method returns null.
   */
  public static AddVolunteerMvpPresenter<AddVolunteerMvpView> proxyProvideAddVolunteerMvpPresenter(AddVolunteerActivityModule instance, AddVolunteerPresenter<AddVolunteerMvpView> presenter) {  
    return Preconditions.checkNotNull(instance.provideAddVolunteerMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
