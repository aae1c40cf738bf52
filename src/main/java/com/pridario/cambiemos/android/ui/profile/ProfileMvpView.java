/*
 * Callbacks a profile presenter uses to deliver a fetched profile and to report that a save
 * succeeded.
 */
package com.pridario.cambiemos.android.ui.profile;

import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.MvpView;

public interface ProfileMvpView extends MvpView {

    void loadProfile(Profile profile);

    void profileSaved();
}
