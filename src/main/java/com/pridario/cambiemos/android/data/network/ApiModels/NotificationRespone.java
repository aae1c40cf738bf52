package com.pridario.cambiemos.android.data.network.ApiModels;

import java.util.List;

/**
 * One page of notifications: {"code": int, "data": [NotificationData], "links": NotificationLinks}.
 */
public class NotificationRespone extends ApiResponseType<List<NotificationData>> {
    private NotificationLinks links;

    public NotificationLinks getLinks() {
        return links;
    }
}
