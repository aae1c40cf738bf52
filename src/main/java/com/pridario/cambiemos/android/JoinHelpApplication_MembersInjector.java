/*
 * Fills the three DispatchingAndroidInjector fields of a JoinHelpApplication instance: one for
 * activities, one for support fragments and one for services. The injector keeps three Providers
 * from construction. injectMembers asks each provider for a value at call time and passes it to
 * the matching static inject method, which only assigns the field. The static methods can also be
 * called alone to set a single field. The class keeps no state besides the providers, so one
 * injector can serve many instances.
 */
package com.pridario.cambiemos.android;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JoinHelpApplication_MembersInjector implements MembersInjector<JoinHelpApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

  public JoinHelpApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that only forwards to the constructor and adds no checks, so a null provider
   * shows up later, as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<JoinHelpApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    return new JoinHelpApplication_MembersInjector(
        activityDispatchingAndroidInjectorProvider,
        fragmentDispatchingAndroidInjectorProvider,
        serviceDispatchingAndroidInjectorProvider);
  }

  /**
   * get() runs on every call, so whether instances share a value depends on the providers' own
   * scoping, not on this class. Fields are set in activity, fragment, service order.
   */
  @Override
  public void injectMembers(JoinHelpApplication instance) {
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectServiceDispatchingAndroidInjector(instance, serviceDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(JoinHelpApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectFragmentDispatchingAndroidInjector(JoinHelpApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectServiceDispatchingAndroidInjector(JoinHelpApplication instance,
      DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }
}
