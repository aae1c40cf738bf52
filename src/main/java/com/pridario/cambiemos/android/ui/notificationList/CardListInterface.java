/*
 * Toolbar actions a host exposes: switching between the default and notification-detail modes,
 * showing or hiding the notification icon, and setting the title and date or hiding the date.
 */
package com.pridario.cambiemos.android.ui.notificationList;

public interface CardListInterface {
    void showNotificationDetailToolbar();
    void showNotificationIcon();
    void hideNotificationIcon();
    void showDefaultToolbar();
    void changeTitleToolbar(String title);
    void changeDateToolbar(String date);
    void hideDate();
}
