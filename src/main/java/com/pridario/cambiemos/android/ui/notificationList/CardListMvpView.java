/*
 * View callbacks the card-list presenter drives: start a password or social login with the given
 * credentials, and refresh the profile image. The interface is package-private, so only classes in
 * this package can implement it.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.base.MvpView;

interface CardListMvpView extends MvpView {
    void performLogin(String username, String password);

    void performSocialMediaLogin(LoginCredentials loginCredentials);

    void updateProfileImage();
}
