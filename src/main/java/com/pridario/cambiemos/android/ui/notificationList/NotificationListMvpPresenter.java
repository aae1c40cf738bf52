/*
 * Declares what the notification list screen asks of its presenter: fetching notifications from
 * the server or the local store, saving a list locally, and reporting a share or a read status for
 * one notification.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

import java.util.List;

public interface NotificationListMvpPresenter<T extends NotificationListMvpView>
        extends MvpPresenter<T> {

    void getNotifications(String type, String date, String userId, String userToken);

    void storeNotificationLocal(List<NotificationData> notifications);

    void getLocalNotifications();

    void addShareChallenge(Integer notificationId);

    void changeNotificationStatus(NotificationData notification);

}
