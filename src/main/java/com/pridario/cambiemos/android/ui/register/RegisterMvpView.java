/*
 * Callbacks that the registration presenter uses to move the screen to login, code validation,
 * home, success or error states.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.ui.base.MvpView;

interface RegisterMvpView extends MvpView {
    void userAlreadyExist();

    void goToLogin();

    void goToValidateCode();

    void goToHome();

    void registerFail();

    void socialMediaSignUpSuccess();
}
