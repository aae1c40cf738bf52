/*
 * Holds the app's custom permission name as a string constant.
 */
package com.pridario.cambiemos.android;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.pridario.cambiemos.android.permission.C2D_MESSAGE";
  }
}
