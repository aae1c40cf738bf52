/*
 * Groups the notification status values with the three key strings used for a tutorial's video
 * link, title and preview link.
 */
package com.pridario.cambiemos.android.utils;

public class Constants {

    public enum StatusNotification {
        DRAFT,PUBLIC,DELETED
    }

    public static final String TUTORIAL_VIDEO_LINK = "tutorial_video_link";
    public static final String TUTORIAL_TITLE = "tutorial_title";
    public static final String TUTORIAL_PREVIEW_LINK = "tutorial_preview_link";
}
