/*
 * Makes NotificationListFragment injectable by its class: the map entry is the subcomponent
 * builder, and each injection uses it to build a subcomponent holding the fragment and the
 * NotificationListActivityModule bindings, which then fills the fragment's fields.
 */
package com.pridario.cambiemos.android.di.module;

import android.support.v4.app.Fragment;

import com.pridario.cambiemos.android.ui.notificationList.NotificationListActivityModule;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NotificationListFragment, keyed by class in the support Fragment map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindNotificationListFragment.NotificationListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNotificationListFragment {
  /**
   * The private constructor stops anyone creating this module; only its abstract binding is used.
   */
  private ActivityBuilder_BindNotificationListFragment() {}

  /**
   * The support dispatching injector finds this entry when a fragment of exactly this class asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(NotificationListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NotificationListActivityModule.class)
  public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {
    /**
     * AndroidInjector.Builder binds the fragment instance before building, so bindings in
     * NotificationListActivityModule can ask for it.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<NotificationListFragment> {}

  }
}
