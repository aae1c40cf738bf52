package com.pridario.cambiemos.android.apis.firebase;

/**
 * The data map of a push message, read with Gson: title, body, badge (unread count as decimal
 * text), notifType (an action type), and the id and uuid reported back as received.
 */
public class PushNotificationData {
    private String title;
    private String body;
    private String badge;
    private String notifType;
    private String id;
    private String uuid;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getBadge() {
        return badge;
    }

    public String getNotifType() {
        return notifType;
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }
}
