/*
 * Builds add-volunteer presenters from a DataManager and a CompositeDisposable. get resolves both
 * providers and constructs a new presenter on every call. create wraps the providers without
 * resolving them, and newAddVolunteerPresenter builds a presenter directly from ready instances.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import com.pridario.cambiemos.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddVolunteerPresenter_Factory<T extends AddVolunteerMvpView> implements Factory<AddVolunteerPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddVolunteerPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddVolunteerPresenter<T> get() {  
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Resolves each provider once per call, so every call makes a new presenter. Whether the
   * DataManager and disposable are shared depends on those providers' scopes.
   */
  public static <T extends AddVolunteerMvpView> AddVolunteerPresenter<T> provideInstance(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new AddVolunteerPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends AddVolunteerMvpView> AddVolunteerPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new AddVolunteerPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Uses no providers; the caller supplies both dependencies.
   */
  public static <T extends AddVolunteerMvpView> AddVolunteerPresenter<T> newAddVolunteerPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {  
    return new AddVolunteerPresenter<T>(dataManager, compositeDisposable);
  }
}
