/*
 * Holds one user's login data as plain mutable fields: user name, password, Google and Facebook
 * access tokens and a session token, plus one JWT string shared by the whole class.
 */
package com.pridario.cambiemos.android.data.prefs.PrefsModel;

public class LoginCredentials {

    /**
     * Static, so every instance and caller sees the same value; it starts as an empty string, not
     * null.
     */
    private static String JWT_TOKEN = "";
    private String user;
    private String password;
    private String google_access_token;
    private String facebook_access_token;
    private String token;


    public LoginCredentials(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /**
     * Leaves password and token null; the two-argument constructor is the one that sets a
     * password.
     */
    public LoginCredentials(String user, String facebook_access_token, String google_access_token) {
        this.user = user;
        this.facebook_access_token = facebook_access_token;
        this.google_access_token = google_access_token;
    }

    /**
     * Leaves every field null; AppPreferencesHelper fills it field by field from storage.
     */
    public LoginCredentials(){

    }
    public static String getJwtToken() {
        return JWT_TOKEN;
    }

    public static void setJwtToken(String jwtToken){
        JWT_TOKEN = jwtToken;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGoogle_access_token() {
        return google_access_token;
    }

    public void setGoogle_access_token(String google_access_token) {
        this.google_access_token = google_access_token;
    }

    public String getFacebook_access_token() {
        return facebook_access_token;
    }

    public void setFacebook_access_token(String facebook_access_token) {
        this.facebook_access_token = facebook_access_token;
    }

    /**
     * Instance token, separate from the static JWT value above.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
