/*
 * Builds AppDataManager from four Providers in the Dagger factory style. get calls
 * provideInstance, which resolves each provider in the order api helper, preferences, volunteer
 * repository, contact repository, and passes the results to the constructor. create builds the
 * factory itself, and newAppDataManager builds the manager straight from dependencies that are
 * already resolved.
 */
package com.pridario.cambiemos.android.data;

import com.pridario.cambiemos.android.data.db.repository.ContactRepository;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;
import com.pridario.cambiemos.android.data.network.ApiHelper;
import com.pridario.cambiemos.android.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * Providers are kept rather than resolved values, so each dependency is resolved when get runs,
   * not when the factory is built.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<VolunteerRepository> volunteerRepositoryProvider;
  private final Provider<ContactRepository> contactRepositoryProvider;

  public AppDataManager_Factory(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VolunteerRepository> volunteerRepositoryProvider,
      Provider<ContactRepository>contactRepositoryProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.volunteerRepositoryProvider = volunteerRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Returns a new AppDataManager on each call; nothing in this factory caches the instance.
   */
  @Override
  public AppDataManager get() {
    return provideInstance(apiHelperProvider, preferencesHelperProvider, volunteerRepositoryProvider,contactRepositoryProvider);
  }

  public static AppDataManager provideInstance(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VolunteerRepository> volunteerRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // The arguments must stay in AppDataManager's constructor parameter order: api helper,
    // preferences, volunteer repository, contact repository. Reordering them would fail to compile
    // only where the types differ.
    return new AppDataManager(apiHelperProvider.get(), preferencesHelperProvider.get(),
        volunteerRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VolunteerRepository> volunteerRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new AppDataManager_Factory(
            apiHelperProvider,
            preferencesHelperProvider,
            volunteerRepositoryProvider,
            contactRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static AppDataManager newAppDataManager(
          ApiHelper apiHelper,
          PreferencesHelper preferencesHelper,
          VolunteerRepository volunteerRepository,
          ContactRepository contactRepository) {
    return new AppDataManager(
            apiHelper,
            preferencesHelper,
            volunteerRepository,
            contactRepository);
  }
}
