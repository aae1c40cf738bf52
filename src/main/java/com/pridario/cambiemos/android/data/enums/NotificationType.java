/*
 * Five notification content kinds, with ordinal() following the declared order.
 */
package com.pridario.cambiemos.android.data.enums;

public enum NotificationType {
    TEXT,
    SINGLE_IMAGE,
    IMAGE_GALLERY,
    SINGLE_VIDEO,
    SINGLE_TEXT
}
