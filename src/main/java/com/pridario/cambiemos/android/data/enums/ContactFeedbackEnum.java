/*
 * Four feedback answers, with ordinal() following the declared order.
 */
package com.pridario.cambiemos.android.data.enums;

public enum ContactFeedbackEnum {
    SI,
    NO,
    NSNC,
    MORE_OR_LESS;
}
