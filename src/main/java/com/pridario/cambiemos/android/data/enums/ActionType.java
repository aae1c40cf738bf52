/*
 * Eight action kinds; name() and ordinal() follow the order declared here.
 */
package com.pridario.cambiemos.android.data.enums;

public enum ActionType {
    NOVEDAD,
    VOLUNTARIO,
    CHALLENGES,
    STICKERS,
    SHARE,
    SEND_CONTENT_CHALLENGE,
    CREDENTIAL_CHALLENGE,
    MY_LIST_CHALLENGE;
}
