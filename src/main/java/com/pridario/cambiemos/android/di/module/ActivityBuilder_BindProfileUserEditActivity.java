/*
 * Connects ProfileUserEditActivity to Dagger's activity injection map. Its class key selects the
 * bound Builder, which seeds the activity, builds the subcomponent and injects it from
 * ProfileActivityModule, shared with the other profile screens.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.profile.ProfileActivityModule;
import com.pridario.cambiemos.android.ui.profile.ProfileUserEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ProfileUserEditActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindProfileUserEditActivity.ProfileUserEditActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProfileUserEditActivity {
  /**
   * Keeps the abstract module from being constructed.
   */
  private ActivityBuilder_BindProfileUserEditActivity() {}

  /**
   * Exposes the subcomponent Builder as the injector factory for ProfileUserEditActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProfileUserEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProfileUserEditActivitySubcomponent.Builder builder);

  /**
   * One subcomponent instance is created for each activity instance that gets injected.
   */
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileUserEditActivitySubcomponent extends AndroidInjector<ProfileUserEditActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ProfileUserEditActivity> {}

  }
}
