package com.pridario.cambiemos.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pridario.cambiemos.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.01.10";
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.pridario.cambiemos.android.stickercontentprovider";
}
