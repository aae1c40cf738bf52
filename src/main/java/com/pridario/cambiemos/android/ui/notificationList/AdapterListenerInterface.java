/*
 * Callback for requesting another page of items, where the page is given as a string.
 */
package com.pridario.cambiemos.android.ui.notificationList;

public interface AdapterListenerInterface {
    void loadMore(String currentPage);
}
