/*
 * Callbacks a challenge presenter makes on its screen: delivering the loaded challenges and asking
 * the screen to run init() again.
 */
package com.pridario.cambiemos.android.ui.challenge;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.MvpView;

import java.util.List;

public interface ChallengeMvpView extends MvpView {
    void addChallenges(List<NotificationData> data);
    void init();
}
