/*
 * Binds the presenter interface, typed for this screen's view, to the concrete
 * PasswordRecoverPresenter that Dagger builds.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordRecoverActivityModule {

    @Provides
    PasswordRecoverMvpPresenter<PasswordRecoverMvpView> providePasswordRecoverMvpPresenter(PasswordRecoverPresenter<PasswordRecoverMvpView> presenter) {
        return presenter;
    }
}
