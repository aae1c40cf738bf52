/*
 * Makes LoginActivity injectable by its class: the map entry is the subcomponent builder, and each
 * injection uses it to build a subcomponent holding the activity and the LoginActivityModule
 * bindings, which then fills the activity's fields.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects LoginActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {
  /**
   * The private constructor stops anyone creating this module; only its abstract binding is used.
   */
  private ActivityBuilder_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginActivityModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * AndroidInjector.Builder binds the LoginActivity instance before building, so bindings in
     * LoginActivityModule can ask for it.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}

  }
}
