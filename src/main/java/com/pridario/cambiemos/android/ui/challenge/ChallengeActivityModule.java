/*
 * Tells Dagger to satisfy requests for the challenge presenter interface with the injected
 * ChallengePresenter instance.
 */
package com.pridario.cambiemos.android.ui.challenge;

import dagger.Module;
import dagger.Provides;

@Module
public class ChallengeActivityModule {

    @Provides
    ChallengeMvpPresenter<ChallengeMvpView> provideChallengeMvpPresenter(
            ChallengePresenter<ChallengeMvpView> presenter) {
        return presenter;
    }
}
