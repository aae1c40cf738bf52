/*
 * Lets a ProfileNotificationActivity be injected: Dagger looks up its class in the activity map,
 * builds this subcomponent through the bound Builder, and injects the activity. It reuses
 * ProfileActivityModule, the same module the profile and user-edit subcomponents use.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.profile.ProfileActivityModule;
import com.pridario.cambiemos.android.ui.profile.ProfileNotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ProfileNotificationActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindProfileNotificationActivity.ProfileNotificationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProfileNotificationActivity {
  /**
   * Private and unused, since all bindings are abstract.
   */
  private ActivityBuilder_BindProfileNotificationActivity() {}

  /**
   * The map key is the activity class, so each class may be bound once across the whole activity
   * map.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProfileNotificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProfileNotificationActivitySubcomponent.Builder builder);

  /**
   * Changing ProfileActivityModule also changes what this screen receives.
   */
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileNotificationActivitySubcomponent extends AndroidInjector<ProfileNotificationActivity> {
    /**
     * Seeds the ProfileNotificationActivity into the graph before build.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ProfileNotificationActivity> {}

  }
}
