/*
 * Makes NotificationTextDialogFragment injectable by its class: the map entry is the subcomponent
 * builder, and each injection uses it to build a subcomponent holding the fragment and the
 * NovedadActivityModule bindings, which then fills the fragment's fields.
 */
package com.pridario.cambiemos.android.di.module;

import android.support.v4.app.Fragment;

import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationTextDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NovedadActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NotificationTextDialogFragment, keyed by class in the support Fragment map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindNotificationTextDialogFragment.NotificationTextDialogFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNotificationTextDialogFragment {
  /**
   * The private constructor stops anyone creating this module; only its abstract binding is used.
   */
  private ActivityBuilder_BindNotificationTextDialogFragment() {}

  /**
   * The support dispatching injector finds this entry when a fragment of exactly this class asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(NotificationTextDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationTextDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NovedadActivityModule.class)
  public interface NotificationTextDialogFragmentSubcomponent extends AndroidInjector<NotificationTextDialogFragment> {
    /**
     * AndroidInjector.Builder binds the fragment instance before building, so bindings in
     * NovedadActivityModule can ask for it.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<NotificationTextDialogFragment> {}

  }
}
