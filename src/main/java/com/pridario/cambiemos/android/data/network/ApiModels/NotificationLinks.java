package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Paging links of a notification page. total is the total item count as decimal text.
 */
public class NotificationLinks {
    private String total;

    public String getTotal() {
        return total;
    }
}
