/*
 * Makes NotificationGalleryDialogFragment injectable by its class: the map entry is the
 * subcomponent builder, and each injection uses it to build a subcomponent holding the fragment
 * and the NovedadActivityModule bindings, which then fills the fragment's fields.
 */
package com.pridario.cambiemos.android.di.module;

import android.support.v4.app.Fragment;

import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationGalleryDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NovedadActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NotificationGalleryDialogFragment, keyed by class in the support Fragment map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindNotificationGalleryDialogFragment.NotificationGalleryDialogFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNotificationGalleryDialogFragment {
  /**
   * The private constructor stops anyone creating this module; only its abstract binding is used.
   */
  private ActivityBuilder_BindNotificationGalleryDialogFragment() {}

  /**
   * The support dispatching injector finds this entry when a fragment of exactly this class asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(NotificationGalleryDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationGalleryDialogFragmentSubcomponent.Builder builder);

  /**
   * NovedadActivityModule also backs the image, text and video fragment subcomponents, so a change
   * to it affects all four fragments.
   */
  @Subcomponent(modules = NovedadActivityModule.class)
  public interface NotificationGalleryDialogFragmentSubcomponent extends AndroidInjector<NotificationGalleryDialogFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<NotificationGalleryDialogFragment> {}

  }
}
