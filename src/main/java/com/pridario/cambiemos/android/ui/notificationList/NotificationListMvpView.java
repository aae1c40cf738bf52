/*
 * Declares the callbacks a notification list screen offers its presenter: re-initialise itself, or
 * receive a list of notifications together with paging links and a flag saying whether the data
 * came from local storage.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationLinks;
import com.pridario.cambiemos.android.ui.base.MvpView;

import java.util.List;

public interface NotificationListMvpView extends MvpView {

    void init();

    void loadNewsList(List<NotificationData> list, boolean local, NotificationLinks links);

    void loadList(List<NotificationData> list, boolean local, NotificationLinks links);
}
