/*
 * Presenter contract for the card list. It offers a no-argument login that works from stored
 * credentials, password and social-network logins with explicit data, and a profile fetch.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;
import com.pridario.cambiemos.android.data.network.ApiModels.SocialNetworkLogin;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface CardListMvpPresenter<T extends CardListMvpView> extends MvpPresenter<T> {
    void performLogin();

    void socialMediaLogin(SocialNetworkLogin data);

    void performLogin(String username, String password, PhoneData phoneData);

    void getProfile();
}
