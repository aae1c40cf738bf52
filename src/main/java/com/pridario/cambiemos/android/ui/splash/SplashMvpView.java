/*
 * Callbacks the presenter uses to drive the splash screen. They show the forced-update dialog or
 * the error dialog, or navigate to login, user validation or home.
 */
package com.pridario.cambiemos.android.ui.splash;

import com.pridario.cambiemos.android.ui.base.MvpView;

public interface SplashMvpView extends MvpView{
    void showUpdateDialog();

    void launchLoginActivity();

    void launchUserValidateActivity();

    void showSplashError();

    void goToHome();

    void goToErrorPage();

    void userNotValidated();
}
