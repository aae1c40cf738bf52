/*
 * Declares the presenter contract for profile screens: fetching the current profile and sending an
 * edited one back to be saved.
 */
package com.pridario.cambiemos.android.ui.profile;

import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface ProfileMvpPresenter<T extends ProfileMvpView> extends MvpPresenter<T> {

    void getProfile();

    void updateProfile(Profile profile);

}
