/*
 * Holds the API base addresses; the two constants have the same value.
 */
package com.pridario.cambiemos.android.utils;

public class NetworkConstants {
    public static final String BASE_URL_ROOT = "https://api.campaign-app.example/";
    public static final String BASE_URL = "https://api.campaign-app.example/";
}
