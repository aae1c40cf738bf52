/*
 * The presenter contract for the credential screen: fetch or create the credential, and report a
 * notification as read.
 */
package com.pridario.cambiemos.android.ui.credential;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface CredentialMvpPresenter<T extends CredentialMvpView> extends MvpPresenter<T> {
    void generateOrGetCredential(Boolean isChallenge);

    /**
     * The notification's id must be non-null, because the implementation calls toString on it.
     */
    void changeNotificationStatus(NotificationData notification);
}
