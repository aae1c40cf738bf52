/*
 * Binds the presenter interface to NotificationListPresenter for injection: a request for
 * NotificationListMvpPresenter receives the injected concrete presenter unchanged.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationListActivityModule {

    @Provides
    NotificationListMvpPresenter<NotificationListMvpView> provideNotificationListMvpPresenter(
            NotificationListPresenter<NotificationListMvpView> presenter) {
        return presenter;
    }
}
