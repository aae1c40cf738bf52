/*
 * Adds RegisterGeoActivity to Dagger's activity injection map. Injecting such an activity finds
 * this class key, builds a RegisterGeoActivitySubcomponent through the Builder with the activity
 * seeded, and supplies fields from RegisterActivityModule.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.register.RegisterActivityModule;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects RegisterGeoActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindRegisterGeoActivity.RegisterGeoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterGeoActivity {
  /**
   * Private so the abstract module is never constructed.
   */
  private ActivityBuilder_BindRegisterGeoActivity() {}

  /**
   * The Builder serves as AndroidInjector.Factory for the RegisterGeoActivity key; a duplicate key
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterGeoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterGeoActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterGeoActivitySubcomponent extends AndroidInjector<RegisterGeoActivity> {
    /**
     * Seeds the activity so the shared module can take it as a dependency.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<RegisterGeoActivity> {}

  }
}
