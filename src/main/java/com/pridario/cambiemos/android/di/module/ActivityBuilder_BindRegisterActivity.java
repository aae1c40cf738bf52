/*
 * Binds RegisterStepThreeActivity, not a class named RegisterActivity, into the activity injection
 * map. Dagger uses the key to pick this subcomponent's Builder, seeds the activity and injects it
 * from RegisterActivityModule, which the geo and step-one subcomponents also use.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.register.RegisterActivityModule;
import com.pridario.cambiemos.android.ui.register.RegisterStepThreeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects RegisterStepThreeActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindRegisterActivity.RegisterStepThreeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterActivity {
  /**
   * No instance is ever needed for these abstract bindings.
   */
  private ActivityBuilder_BindRegisterActivity() {}

  /**
   * Key and subcomponent type must name the same activity class, or the factory would receive the
   * wrong activity.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterStepThreeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterStepThreeActivitySubcomponent.Builder builder);

  /**
   * Built fresh for each RegisterStepThreeActivity being injected.
   */
  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterStepThreeActivitySubcomponent extends AndroidInjector<RegisterStepThreeActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<RegisterStepThreeActivity> {}

  }
}
