/*
 * Makes CredentialActivity injectable. Its subcomponent Builder is bound into the activity map
 * under the CredentialActivity key, and each injection builds a new subcomponent from
 * CredentialActivityModule with the activity as its seed.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.credential.CredentialActivity;
import com.pridario.cambiemos.android.ui.credential.CredentialActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCredentialActivity.CredentialActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCredentialActivity {
  private ActivityBuilder_BindCredentialActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CredentialActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CredentialActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CredentialActivityModule.class)
  public interface CredentialActivitySubcomponent extends AndroidInjector<CredentialActivity> {
    /**
     * Inherits create(instance), which seeds the activity and then builds the subcomponent in that
     * order.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CredentialActivity> {}

  }
}
