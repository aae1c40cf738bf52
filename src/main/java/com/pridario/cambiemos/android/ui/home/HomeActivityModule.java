/*
 * Dagger module that satisfies the home presenter interface with the HomePresenter instance Dagger
 * supplies.
 */
package com.pridario.cambiemos.android.ui.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {
    @Provides
    HomeMvpPresenter<HomeMvpView> provideHomeMvpPresenter(
            HomePresenter<HomeMvpView> presenter) {
        return presenter;
    }
}
