/*
 * Adds TutorialActivity to Dagger's activity injection map. The key chooses this subcomponent's
 * Builder, which seeds the activity, builds the graph from TutorialActivityModule, and injects the
 * activity's fields.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.tutorial.TutorialActivity;
import com.pridario.cambiemos.android.ui.tutorial.TutorialActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects TutorialActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTutorialActivity {
  /**
   * Blocks instantiation; all bindings are abstract.
   */
  private ActivityBuilder_BindTutorialActivity() {}

  /**
   * The subcomponent Builder is what the map hands out as this activity's injector factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(TutorialActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Builder builder);

  /**
   * A fresh subcomponent is made for each TutorialActivity that is injected.
   */
  @Subcomponent(modules = TutorialActivityModule.class)
  public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TutorialActivity> {}

  }
}
