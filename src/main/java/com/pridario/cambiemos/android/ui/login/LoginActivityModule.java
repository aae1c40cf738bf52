package com.pridario.cambiemos.android.ui.login;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the presenter interface to LoginPresenter for injection into LoginActivity.
 */
@Module
public class LoginActivityModule {

    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginMvpPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }
}
