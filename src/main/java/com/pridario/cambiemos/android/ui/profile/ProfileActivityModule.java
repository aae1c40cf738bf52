package com.pridario.cambiemos.android.ui.profile;

import dagger.Provides;

@dagger.Module
public class ProfileActivityModule {
    /**
     * Binds the presenter interface to ProfilePresenter for the three profile screens.
     */
    @Provides
    ProfileMvpPresenter<ProfileMvpView> provideProfileMvpPresenter(
            ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }
}
