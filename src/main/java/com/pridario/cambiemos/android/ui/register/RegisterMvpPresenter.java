/*
 * Contract for the registration presenter, bound to a RegisterMvpView. It covers email and
 * social-network signup, storing login credentials, and recording a due time for code validation.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface RegisterMvpPresenter<T extends RegisterMvpView> extends MvpPresenter<T> {
    void performRegister(RegisterForm user);

    void storeData(LoginCredentials credentials);

    void storeDueTime();

    void performSocialRegister(RegisterForm user);
}
