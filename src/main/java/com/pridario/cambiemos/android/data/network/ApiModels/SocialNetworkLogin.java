/*
 * Holds a Facebook access token, a Google access token and an email as plain strings. Nothing here
 * requires any of them or ties them together, so any can be left null.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

public class SocialNetworkLogin {
  private String facebook_access_token;
  private String google_access_token;
  private String email;

  public String getFacebook_access_token() {
    return facebook_access_token;
  }

  public void setFacebook_access_token(String facebook_access_token) {
    this.facebook_access_token = facebook_access_token;
  }

  public String getGoogle_access_token() {
    return google_access_token;
  }

  public void setGoogle_access_token(String google_access_token) {
    this.google_access_token = google_access_token;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }
}
