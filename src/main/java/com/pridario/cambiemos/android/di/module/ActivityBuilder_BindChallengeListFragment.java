/*
 * Connects ChallengeListFragment to a subcomponent built from ChallengeActivityModule through the
 * support-fragment injector map. The map is keyed by the support-library Fragment class, not
 * android.app.Fragment.
 */
package com.pridario.cambiemos.android.di.module;

import android.support.v4.app.Fragment;

import com.pridario.cambiemos.android.ui.challenge.ChallengeActivityModule;
import com.pridario.cambiemos.android.ui.challenge.ChallengeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindChallengeListFragment.ChallengeListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChallengeListFragment {
  private ActivityBuilder_BindChallengeListFragment() {}

  /**
   * The key must equal the fragment's runtime class exactly; a subclass of ChallengeListFragment
   * would find no factory under this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChallengeListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChallengeListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ChallengeActivityModule.class)
  public interface ChallengeListFragmentSubcomponent extends AndroidInjector<ChallengeListFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ChallengeListFragment> {}

  }
}
