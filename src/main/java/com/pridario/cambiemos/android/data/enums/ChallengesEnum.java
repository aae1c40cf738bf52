/*
 * Holds a single challenge kind, so values() has length one.
 */
package com.pridario.cambiemos.android.data.enums;

public enum ChallengesEnum {
    SEND_CONTENT_CHALLENGE;
}
