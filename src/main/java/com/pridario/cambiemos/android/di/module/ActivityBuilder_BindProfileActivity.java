/*
 * When a ProfileActivity asks to be injected, Dagger finds its class key in the activity map,
 * builds a ProfileActivitySubcomponent through the bound Builder, and injects the activity from
 * ProfileActivityModule.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.profile.ProfileActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ProfileActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProfileActivity {
  /**
   * Blocks instantiation; the module holds only abstract bindings.
   */
  private ActivityBuilder_BindProfileActivity() {}

  /**
   * The Builder doubles as the AndroidInjector.Factory stored under ProfileActivity's key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injected activity instance.
   */
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}

  }
}
