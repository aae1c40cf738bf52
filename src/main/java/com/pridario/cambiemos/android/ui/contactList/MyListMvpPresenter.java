/*
 * Contract for the contact-list presenter. It loads the stored contacts into the view, saves
 * contacts, and sends feedback on a contact. It also tracks whether the screen's tutorial has been
 * seen and marks a notification read.
 */
package com.pridario.cambiemos.android.ui.contactList;

import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

import java.util.List;

public interface MyListMvpPresenter<T extends MyListMvpView> extends MvpPresenter<T> {
    void getContacts();

    void addOrUpdate(List<Contact> list);

    void sendFeedback(Contact contact, ContactFeedbackEnum contactFeedbackEnum, String feedback, Integer score);

    boolean checkTutorialViewed();

    void setTutorialViewed();

    void changeNotificationStatus(NotificationData notificationData);
}
