/*
 * Declares the storage operations for the due timestamp, user id, login credentials, validated
 * flag, boolean flags, last user name, e-mail and video URLs, implemented by AppPreferencesHelper
 * over SharedPreferences.
 */
package com.pridario.cambiemos.android.data.prefs;

import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;

public interface PreferencesHelper {

    void saveMillisDue(long millis);

    long getMillisDue();

    void saveUserId(long userId);

    long getUserId();

    void deleteSavedValidationData();

    LoginCredentials getStoredCredentials();

    void setStoreCredentials(LoginCredentials loginCredentials);

    void setCredentialsStatus(boolean isValidated);

    boolean getCredentialsStatus();

    void clearCredentials();

    /**
     * Takes only a key; the implementation stores true under it.
     */
    void setBooleanValue(String key);

    boolean getBooleanValue(String key);

    void saveLastUserName(String userName);

    String getLastUserName();

    void saveUserMail(String usermail);

    String getStoredMail();

    void updateNewVideoURL(String videoURL);

    String getNewVideoURL();

    void updateLastVideoURL(String videoURL);

    String getLastVideoURL();

}
