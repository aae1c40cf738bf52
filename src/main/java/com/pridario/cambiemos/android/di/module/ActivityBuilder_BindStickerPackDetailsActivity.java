/*
 * Registers StickerPackDetailsActivity for Dagger's activity injection. At injection time its
 * class key selects this Builder, which seeds the activity and builds a subcomponent whose graph
 * comes from StickerActivityModule.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.stickers.StickerActivityModule;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects StickerPackDetailsActivity, keyed by class in the activity map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindStickerPackDetailsActivity.StickerPackDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStickerPackDetailsActivity {
  /**
   * Private, since Dagger never needs an instance of this abstract module.
   */
  private ActivityBuilder_BindStickerPackDetailsActivity() {}

  /**
   * A duplicate StickerPackDetailsActivity key anywhere in the activity map would fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ActivityKey(StickerPackDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StickerPackDetailsActivitySubcomponent.Builder builder);

  /**
   * Built once for each activity instance and discarded with it; nothing it provides is shared
   * between instances.
   */
  @Subcomponent(modules = StickerActivityModule.class)
  public interface StickerPackDetailsActivitySubcomponent extends AndroidInjector<StickerPackDetailsActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<StickerPackDetailsActivity> {}

  }
}
