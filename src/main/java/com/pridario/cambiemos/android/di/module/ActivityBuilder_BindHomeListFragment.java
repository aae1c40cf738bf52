/*
 * Makes HomeListFragment injectable through the support-fragment map. The key is the fragment
 * class and the value is a Builder for a subcomponent that uses HomeActivityModule; each injected
 * fragment gets a fresh subcomponent seeded with that fragment.
 */
package com.pridario.cambiemos.android.di.module;

import android.support.v4.app.Fragment;

import com.pridario.cambiemos.android.ui.home.HomeActivityModule;
import com.pridario.cambiemos.android.ui.home.HomeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindHomeListFragment.HomeListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindHomeListFragment {
  private ActivityBuilder_BindHomeListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = HomeActivityModule.class)
  public interface HomeListFragmentSubcomponent extends AndroidInjector<HomeListFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<HomeListFragment> {}

  }
}
