package com.pridario.cambiemos.android.ui.login;

import com.pridario.cambiemos.android.ui.base.MvpView;

/**
 * Callbacks LoginPresenter makes on the main thread once a login or profile request finishes.
 */
public interface LoginMvpView extends MvpView {

    void loginSuccess();

    void userNotValidated();

    void setUsername(String username);

    void profileSuccess();

    void socialMediaSuccessful();

    void registerWithSocialMedia();

    void alreadyInJh();
}
