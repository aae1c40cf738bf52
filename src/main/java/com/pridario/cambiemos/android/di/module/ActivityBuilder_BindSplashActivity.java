/*
 * Enables injection of SplashActivity: Dagger matches its class against this map entry, builds a
 * SplashActivitySubcomponent with the activity seeded, and injects it from SplashActivityModule.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.splash.SplashActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SplashActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  /**
   * Prevents construction of the abstract module.
   */
  private ActivityBuilder_BindSplashActivity() {}

  /**
   * Stores the subcomponent Builder as the factory under SplashActivity's key.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  /**
   * One subcomponent is created for each SplashActivity injected.
   */
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}

  }
}
