/*
 * Makes UserValidateActivity injectable. Dagger looks up its class in the activity map, builds a
 * UserValidateActivitySubcomponent through the bound Builder with the activity seeded, and injects
 * it from UserValidateActivityModule.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects UserValidateActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindUserValidateActivity.UserValidateActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserValidateActivity {
  private ActivityBuilder_BindUserValidateActivity() {}

  /**
   * Binds the Builder as AndroidInjector.Factory; the key must equal the class passed to
   * injection.
   */
  @Binds
  @IntoMap
  @ActivityKey(UserValidateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserValidateActivitySubcomponent.Builder builder);

  /**
   * Each injected UserValidateActivity gets its own subcomponent.
   */
  @Subcomponent(modules = UserValidateActivityModule.class)
  public interface UserValidateActivitySubcomponent extends AndroidInjector<UserValidateActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<UserValidateActivity> {}

  }
}
