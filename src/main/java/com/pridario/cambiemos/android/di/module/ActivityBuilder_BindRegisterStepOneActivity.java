/*
 * Places RegisterStepOneActivity in Dagger's activity injection map. The bound Builder creates a
 * subcomponent per injected activity, seeds the activity in, and injects it from
 * RegisterActivityModule, which the other registration screens share.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.register.RegisterActivityModule;
import com.pridario.cambiemos.android.ui.register.RegisterStepOneActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects RegisterStepOneActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindRegisterStepOneActivity.RegisterStepOneActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterStepOneActivity {
  /**
   * Unused constructor that blocks instantiation of the abstract module.
   */
  private ActivityBuilder_BindRegisterStepOneActivity() {}

  /**
   * The map value is the subcomponent Builder, selected by the activity's class at injection time.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterStepOneActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterStepOneActivitySubcomponent.Builder builder);

  /**
   * Any new dependency for step one goes into the shared RegisterActivityModule, which the other
   * registration screens also receive.
   */
  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterStepOneActivitySubcomponent extends AndroidInjector<RegisterStepOneActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<RegisterStepOneActivity> {}

  }
}
