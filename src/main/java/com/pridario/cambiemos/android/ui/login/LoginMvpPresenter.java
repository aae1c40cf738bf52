/*
 * Declares the calls the login screen makes on its presenter, covering credential login, stored
 * credentials, the stored user name, the profile and social sign-in; V fixes which LoginMvpView
 * subtype the presenter attaches to.
 */
package com.pridario.cambiemos.android.ui.login;

import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;
import com.pridario.cambiemos.android.data.network.ApiModels.SocialNetworkLogin;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

/**
 * Actions the login screen triggers; outcomes come back through LoginMvpView.
 */
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    void performLogin(String username, String password, PhoneData phoneData);

    /**
     * Takes the same PhoneData as performLogin but no username or password.
     */
    void checkStoredCredentials(PhoneData phoneData);

    void clearCredentials();

    void getUserNameIfExist();

    void getProfile();

    void socialMediaLogin(SocialNetworkLogin data);
}
