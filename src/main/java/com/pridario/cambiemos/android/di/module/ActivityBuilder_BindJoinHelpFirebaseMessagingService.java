/*
 * Makes JoinHelpFirebaseMessagingService injectable. The Builder for its subcomponent is filed in
 * the Service injector map under the service's class, and FirebaseMessagingModule supplies its
 * bindings. The same module is also installed in the AddVolunteerActivity subcomponent, but the
 * two subcomponents are separate, so each holds its own copy of that module's bindings.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Service;

import com.pridario.cambiemos.android.apis.firebase.FirebaseMessagingModule;
import com.pridario.cambiemos.android.apis.firebase.JoinHelpFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindJoinHelpFirebaseMessagingService.JoinHelpFirebaseMessagingServiceSubcomponent.class)
public abstract class ActivityBuilder_BindJoinHelpFirebaseMessagingService {
  private ActivityBuilder_BindJoinHelpFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ServiceKey(JoinHelpFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(JoinHelpFirebaseMessagingServiceSubcomponent.Builder builder);

  @Subcomponent(modules = FirebaseMessagingModule.class)
  public interface JoinHelpFirebaseMessagingServiceSubcomponent extends AndroidInjector<JoinHelpFirebaseMessagingService> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<JoinHelpFirebaseMessagingService> {}

  }
}
