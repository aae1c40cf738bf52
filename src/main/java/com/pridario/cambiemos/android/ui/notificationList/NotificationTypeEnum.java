/*
 * A fixed set of four notification kinds; ordinal() follows the declared order, from PHOTO at 0 to
 * TEXT at 3.
 */
package com.pridario.cambiemos.android.ui.notificationList;

public enum NotificationTypeEnum {
    PHOTO, VIDEO, GALLERY, TEXT
}
