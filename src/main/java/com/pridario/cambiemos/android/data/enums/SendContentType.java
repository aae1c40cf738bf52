/*
 * Five content kinds, with ordinal() following the declared order.
 */
package com.pridario.cambiemos.android.data.enums;

public enum SendContentType {
    TEXT,
    AUDIO,
    IMAGE,
    VIDEO,
    FREE;
}
