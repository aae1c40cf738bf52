/*
 * Sets up injection for AddVolunteerActivity. The @Binds @IntoMap method files the subcomponent's
 * Builder under the AddVolunteerActivity key in the activity injector map, and the subcomponent
 * combines AddVolunteerActivityModule with FirebaseMessagingModule. Because the Builder is an
 * AndroidInjector.Builder, it takes the activity as a seed instance before building, so bindings
 * in both modules can use the activity itself.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.apis.firebase.FirebaseMessagingModule;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddVolunteerActivity.AddVolunteerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddVolunteerActivity {
  private ActivityBuilder_BindAddVolunteerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddVolunteerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddVolunteerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      AddVolunteerActivityModule.class,
      FirebaseMessagingModule.class
  })
  public interface AddVolunteerActivitySubcomponent extends AndroidInjector<AddVolunteerActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<AddVolunteerActivity> {}

  }
}
