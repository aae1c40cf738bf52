/*
 * Dagger's Android injection looks up an activity's class in the map this module contributes to.
 * It uses the bound builder to create a PasswordRecoverActivitySubcomponent seeded with that
 * activity, then fills the activity's injected fields from PasswordRecoverActivityModule.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivity;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects PasswordRecoverActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindPasswordRecoverActivity.PasswordRecoverActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPasswordRecoverActivity {
  /**
   * Never instantiated, because every binding here is abstract and Dagger needs no module object.
   */
  private ActivityBuilder_BindPasswordRecoverActivity() {}

  /**
   * Binds the subcomponent's Builder as the map value, so it acts as the injector factory; a
   * second entry under the same activity key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PasswordRecoverActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PasswordRecoverActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PasswordRecoverActivityModule.class)
  public interface PasswordRecoverActivitySubcomponent extends AndroidInjector<PasswordRecoverActivity> {
    /**
     * create(activity) seeds the activity into this subcomponent's graph before building it, so
     * modules can depend on the PasswordRecoverActivity itself.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<PasswordRecoverActivity> {}

  }
}
