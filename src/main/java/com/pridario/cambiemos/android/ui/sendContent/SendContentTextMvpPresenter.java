/*
 * Contract for the text-sending screen's presenter: marking a notification as read, adding
 * challenge stock, a one-time tutorial flag, and an app-shared unlock call.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface SendContentTextMvpPresenter<T extends SendContentTextMvpView> extends MvpPresenter<T> {

    void unlockAppShared();

    void addChallengeStock(Integer challengeId);

    boolean checkTutorialViewed();

    void setTutorialViewed();

    void changeNotificationStatus(NotificationData notification);
}
