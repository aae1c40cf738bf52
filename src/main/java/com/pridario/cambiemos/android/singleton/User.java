/*
 * Process-wide holder, kept only in memory, for session flags (app start, Facebook link,
 * notifications, profile completion) and a Firebase token. All callers reach it through getUser(),
 * which creates the single instance on its first call.
 */
package com.pridario.cambiemos.android.singleton;

public class User {

  private static User instance;
  private boolean appInit = false;
  private boolean linkedWithFacebook;
  private boolean notifications;
  private boolean completeProfileB;
  /**
   * Stays null until setFirebaseToken is called.
   */
  private String firebaseToken;

  /**
   * Lazily creates the instance on the first call, and each later call returns that same object.
   */
  public static User getUser() {
    if (instance == null) {
      instance = new User();
    }

    return instance;
  }


  public boolean isAppInit() {
    return appInit;
  }

  public void setAppInit(boolean appInit) {
    this.appInit = appInit;
  }

  public boolean isLinkedWithFacebook() {
    return linkedWithFacebook;
  }

  /**
   * Can only set the flag to true, and no member here clears it, so a link lasts as long as this
   * instance does.
   */
  public void linkWithFacebook() {
    if (!this.linkedWithFacebook) {
      this.linkedWithFacebook = true;
    }
  }

  public boolean isNotifications() {
    return notifications;
  }

  public void setNotifications(boolean notifications) {
    this.notifications = notifications;
  }

  public boolean isCompleteProfileB() {
    return completeProfileB;
  }

  public void setCompleteProfileB(boolean completeProfileB) {
    this.completeProfileB = completeProfileB;
  }

  public String getFirebaseToken() {
    return firebaseToken;
  }

  public void setFirebaseToken(String firebaseToken) {
    this.firebaseToken = firebaseToken;
  }

}
