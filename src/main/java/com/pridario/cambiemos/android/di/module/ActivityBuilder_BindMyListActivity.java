/*
 * Makes MyListActivity injectable by its class: the map entry is the subcomponent builder, and
 * each injection uses it to build a subcomponent holding the activity and the MyListModule
 * bindings, which then fills the activity's fields.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.contactList.MyListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects MyListActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindMyListActivity.MyListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMyListActivity {
  /**
   * The private constructor stops anyone creating this module; only its abstract binding is used.
   */
  private ActivityBuilder_BindMyListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MyListModule.class)
  public interface MyListActivitySubcomponent extends AndroidInjector<MyListActivity> {
    /**
     * AndroidInjector.Builder binds the MyListActivity instance before building, so bindings in
     * MyListModule can ask for it.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MyListActivity> {}

  }
}
