package com.pridario.cambiemos.android.ui.userValidate;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the presenter interface to UserValidatePresenter for injection into UserValidateActivity.
 */
@Module
public class UserValidateActivityModule {

    @Provides
    UserValidateMvpPresenter<UserValidateMvpView> provideUserValidateMvpPresenter(
            UserValidatePresenter<UserValidateMvpView> presenter) {
        return presenter;
    }
}
