/*
 * Makes SendContentTextActivity injectable through Dagger's activity map. Its class key picks this
 * subcomponent's Builder, which takes the activity as seed, builds the graph from
 * SendContentTextActivityModule and injects the activity's fields.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivity;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SendContentTextActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSendContentTextActivity.SendContentTextActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSendContentTextActivity {
  /**
   * Never called; the module has only abstract bindings.
   */
  private ActivityBuilder_BindSendContentTextActivity() {}

  /**
   * The Builder becomes the AndroidInjector.Factory for this key; only one binding per activity
   * class is allowed.
   */
  @Binds
  @IntoMap
  @ActivityKey(SendContentTextActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendContentTextActivitySubcomponent.Builder builder);

  /**
   * A separate subcomponent is built for each injected SendContentTextActivity, so objects it
   * provides are not shared between instances.
   */
  @Subcomponent(modules = SendContentTextActivityModule.class)
  public interface SendContentTextActivitySubcomponent extends AndroidInjector<SendContentTextActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SendContentTextActivity> {}

  }
}
