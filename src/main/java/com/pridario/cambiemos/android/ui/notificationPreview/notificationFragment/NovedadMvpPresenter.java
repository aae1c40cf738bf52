/*
 * Presenter contract for the news screen: it marks a notification read and records a share, on top
 * of MvpPresenter's attach and detach.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.ShareRecordDTO;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface NovedadMvpPresenter<T extends NovedadMvpView> extends MvpPresenter<T> {

    void changeNotificationStatus(NotificationData notification);

    void shareNew(ShareRecordDTO shareRecordDTO);
}
