/*
 * Supplies the challenge presenter interface to Dagger on demand. get() pulls a ChallengePresenter
 * from the wrapped provider, passes it to the module's provide method, and returns that method's
 * result after a null check.
 */
package com.pridario.cambiemos.android.ui.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeActivityModule_ProvideChallengeMvpPresenterFactory implements Factory<ChallengeMvpPresenter<ChallengeMvpView>> {
  private final ChallengeActivityModule module;

  private final Provider<ChallengePresenter<ChallengeMvpView>> presenterProvider;

  public ChallengeActivityModule_ProvideChallengeMvpPresenterFactory(
      ChallengeActivityModule module,
      Provider<ChallengePresenter<ChallengeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChallengeMvpPresenter<ChallengeMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ChallengeMvpPresenter<ChallengeMvpView> provideInstance(
      ChallengeActivityModule module,
      Provider<ChallengePresenter<ChallengeMvpView>> presenterProvider) {
    // The provider is queried on every call, so whether each call sees a new presenter or a shared
    // one is decided by that provider, not here.
    return proxyProvideChallengeMvpPresenter(module, presenterProvider.get());
  }

  public static ChallengeActivityModule_ProvideChallengeMvpPresenterFactory create(
      ChallengeActivityModule module,
      Provider<ChallengePresenter<ChallengeMvpView>> presenterProvider) {
    return new ChallengeActivityModule_ProvideChallengeMvpPresenterFactory(module, presenterProvider);
  }

  public static ChallengeMvpPresenter<ChallengeMvpView> proxyProvideChallengeMvpPresenter(
      ChallengeActivityModule instance, ChallengePresenter<ChallengeMvpView> presenter) {
    // A null from the module method is rejected with a NullPointerException carrying this message,
    // because the provide method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideChallengeMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
