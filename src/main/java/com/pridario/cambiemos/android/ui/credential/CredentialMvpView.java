/*
 * The callbacks the credential presenter drives: show a loaded profile or report a failure.
 */
package com.pridario.cambiemos.android.ui.credential;

import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.MvpView;

interface CredentialMvpView extends MvpView {
    void generateCredentialFail();

    void loadProfile(Profile profile);
}
