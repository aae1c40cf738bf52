package com.pridario.cambiemos.android.ui.base;

import java.util.Observable;

/**
 * Tells the open screens that the stored unread count changed. notifyChange may be called from
 * any thread; observers move to their own UI thread.
 */
public class NotificationCountChangeObserver extends Observable {

    private static final NotificationCountChangeObserver INSTANCE = new NotificationCountChangeObserver();

    public static NotificationCountChangeObserver getInstance() {
        return INSTANCE;
    }

    public void notifyChange() {
        setChanged();
        notifyObservers();
    }
}
