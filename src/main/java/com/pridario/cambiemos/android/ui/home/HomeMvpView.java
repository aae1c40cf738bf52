/*
 * Callbacks the home presenter uses to drive the view. HomeListFragment expects addLastNew before
 * addChallenges, because its own addLastNew triggers that order.
 */
package com.pridario.cambiemos.android.ui.home;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView {
    void init();

    void addLastNew(List<NotificationData> list);

    void addChallenges(List<NotificationData> list);
}
