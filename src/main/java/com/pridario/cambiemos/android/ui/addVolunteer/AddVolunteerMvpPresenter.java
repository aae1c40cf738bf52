/*
 * Declares the operations the add-volunteer screen asks of its presenter: sending volunteers or
 * storing them locally, reading and setting boolean flags by key, adding challenge stock, tracking
 * the tutorial and marking a notification read.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface AddVolunteerMvpPresenter<T extends AddVolunteerMvpView> extends MvpPresenter<T> {

    void addVolunter(Volunteer volunteer);

    void addVolunteerLocal(Volunteer volunteer);

    void volunteerList();

    boolean checkBooleanValue(String key);

    void setBooleanValue(String key);

    void addStock(Integer stock);

    boolean checkTutorialViewed();

    void setTutorialViewed();

    void changeNotificationStatus(NotificationData notif);
}
