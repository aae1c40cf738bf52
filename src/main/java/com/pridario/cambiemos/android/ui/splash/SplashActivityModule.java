/*
 * Dagger module that satisfies the SplashMvpPresenter binding by returning the injected
 * SplashPresenter unchanged.
 */
package com.pridario.cambiemos.android.ui.splash;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashMvpPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }
}
