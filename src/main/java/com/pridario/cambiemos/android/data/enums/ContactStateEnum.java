/*
 * Three contact states, with ordinal() following the declared order.
 */
package com.pridario.cambiemos.android.data.enums;

public enum ContactStateEnum {
    UNSELECTED,
    SELECTED,
    ADDED;
}
