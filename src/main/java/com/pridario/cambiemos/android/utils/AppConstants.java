/*
 * Holds app-wide string constants: a preferences name, a file provider identifier, the title and
 * media addresses for the add-volunteer tutorial, and a contact number.
 */
package com.pridario.cambiemos.android.utils;

public class AppConstants {

    public static final String PREF_NAME = "voluntarios_pref";
    public static final String FILEPROVIDER_PATH =
            "com.pridario.cambiemos.android.GenericFileProvider";
    public static final String ADD_VOLUNTEER_TUTORIAL_TITLE = "Sumar Amigo";
    public static final String ADD_VOLUNTEER_TUTORIAL_VIDEO_LINK =
            "http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4";
    public static final String ADD_VOLUNTEER_TUTORIAL_PREVIEW_LINK = "https://www.sample-videos.com/img/Sample-jpg-image-500kb.jpg";
    public static final String VOLUNTARIOS_WHATSAPP_NUMBER = "1100000000";
}
