/*
 * Supplies the app-wide objects for dependency injection: the application context, a
 * CompositeDisposable, the backend base URL and the preferences name. It also holds singleton
 * bindings that map the PreferencesHelper, ApiHelper and DataManager interfaces onto their App*
 * implementations, so callers ask for the interface and share one implementation object.
 */
package com.pridario.cambiemos.android.di.module;

import android.content.Context;

import com.pridario.cambiemos.android.JoinHelpApplication;
import com.pridario.cambiemos.android.data.AppDataManager;
import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiHelper;
import com.pridario.cambiemos.android.data.network.AppApiHelper;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper;
import com.pridario.cambiemos.android.data.prefs.PreferencesHelper;
import com.pridario.cambiemos.android.di.ApplicationContext;
import com.pridario.cambiemos.android.di.BaseUrl;
import com.pridario.cambiemos.android.di.PreferenceInfo;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

  @Provides
  @ApplicationContext
  Context provideContext(JoinHelpApplication application) {
    return application.getApplicationContext();
  }

  @Provides
  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  @Provides
  @Singleton
  PreferencesHelper preferencesHelper(AppPreferencesHelper appPreferencesHelper) {
    return appPreferencesHelper;
  }

  @Provides
  @Singleton
  ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
    return appApiHelper;
  }

  @Provides
  @BaseUrl
  String provideBaseUrl() {
    // The setting backend.url points the app at another backend, such as the stand-in in stubs/.
    return System.getProperty("backend.url", "https://api.app-backend.example/");
  }

  @Provides
  @Singleton
  DataManager provideDataManager(AppDataManager appDataManager) {
    return appDataManager;
  }

  @Provides
  @PreferenceInfo
  String providePreferenceName() {
    return "voluntarios_pref";
  }
}
