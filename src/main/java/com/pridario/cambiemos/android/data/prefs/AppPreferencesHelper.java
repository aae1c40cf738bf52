/*
 * Persists the app's session and user data in one private SharedPreferences file whose name is
 * injected with @PreferenceInfo. Each setter opens an editor, writes or removes keys and calls
 * apply(), and each getter reads one key with a fixed default. The stored user name and password
 * go through KeyStoreHelper.encrypt on write and KeyStoreHelper.decrypt on read, with their
 * preference key as the first argument. Social tokens and the session token are stored as given.
 * MyServiceRequestInterceptor reads and writes the token and credential keys in a file it also
 * opens by a @PreferenceInfo name.
 */
package com.pridario.cambiemos.android.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.di.ApplicationContext;
import com.pridario.cambiemos.android.di.PreferenceInfo;
import com.pridario.cambiemos.android.utils.KeyStoreHelper;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Written by setCredentialsStatus and read by getCredentialsStatus; clearCredentials leaves it
     * in place.
     */
    private static final String PREF_KEY_USER_VALIDATED = "pref_key_user_validated";
    /**
     * Public so that MyServiceRequestInterceptor can import these three keys and share the token
     * and encrypted credentials with this class.
     */
    public static final String PREF_KEY_STORED_TOKEN = "pref_key_stored_token";
    public static final String PREF_KEY_STORED_USER_NAME = "pref_key_stored_user_name";
    public static final String PREF_KEY_STORED_USER_PASSWORD = "pref_key_stored_user_password";
    private static final String PREF_KEY_STORED_USER_FACEBOOK_ID = "pref_key_stored_user_facebook_id";
    private static final String PREF_KEY_STORED_USER_GOOGLE_ID = "pref_key_stored_user_google_id";
    private static final String PREF_KEY_STORED_USER_EMAIL = "pref_key_stored_user_email";
    private static final String PREF_KEY_NEW_VIDEO_URL = "new_video_url";
    private static final String PREF_KEY_LAST_VIDEO_URL = "last_video_url";
    private final String PREF_KEY_STORED_DUE_MILLIS = "pref_key_stored_due_millis";
    private final String PREF_KEY_STORED_USER_ID = "pref_key_stored_user_id";
    private String PREF_KEY_STORED_LAST_USER_NAME = "pref_key_stored_last_user_name";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {

        // MODE_PRIVATE limits the file to this app, and every method below works on this one
        // SharedPreferences instance.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);

    }

    /*
        SAVE DUE TIMESTAMP
     */
    @Override
    public void saveMillisDue(long millisDue) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putLong(PREF_KEY_STORED_DUE_MILLIS, millisDue);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        edit.apply();
    }

    @Override
    public long getMillisDue() {
        // Returns 0 when nothing was saved, or after deleteSavedValidationData removed the key.
        return mPrefs.getLong(PREF_KEY_STORED_DUE_MILLIS, 0);
    }


    /*
        SAVE USER ID
     */
    @Override
    public void saveUserId(long userId) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putLong(PREF_KEY_STORED_USER_ID, userId);
        edit.apply();
    }

    @Override
    public long getUserId() {
        // As with getMillisDue, 0 stands for no saved id, for example right after
        // deleteSavedValidationData.
        return mPrefs.getLong(PREF_KEY_STORED_USER_ID, 0);
    }

    /*
        Delete validation data due & user id
     */
    @Override
    public void deleteSavedValidationData() {
        // Only the user id and due timestamp are removed, in a single apply; credentials and the
        // validated flag stay.
        SharedPreferences.Editor edit = mPrefs.edit();
        if (mPrefs.contains(PREF_KEY_STORED_USER_ID)) {
            edit.remove(PREF_KEY_STORED_USER_ID);
        }
        if (mPrefs.contains(PREF_KEY_STORED_DUE_MILLIS)) {
            edit.remove(PREF_KEY_STORED_DUE_MILLIS);
        }
        edit.apply();
    }

    @Override
    public LoginCredentials getStoredCredentials() {
        LoginCredentials loginCredentials = new LoginCredentials();
        // Missing keys read as empty strings, which the isBlank checks below skip, leaving that
        // field null in the result.
        String user = mPrefs.getString(PREF_KEY_STORED_USER_NAME, "");
        String password = mPrefs.getString(PREF_KEY_STORED_USER_PASSWORD, "");
        String facebookId = mPrefs.getString(PREF_KEY_STORED_USER_FACEBOOK_ID, "");
        String googleId = mPrefs.getString(PREF_KEY_STORED_USER_GOOGLE_ID, "");
        if (!StringUtils.isBlank(user)) {
            // Decrypt receives the same key string that setStoreCredentials passed to encrypt, so
            // the two calls must stay in step.
            loginCredentials.setUser(KeyStoreHelper.decrypt(PREF_KEY_STORED_USER_NAME, user));
        }
        if (!StringUtils.isBlank(password)) {
            loginCredentials.setPassword(KeyStoreHelper.decrypt(PREF_KEY_STORED_USER_PASSWORD, password));
        }
        if (!StringUtils.isBlank(facebookId)) {
            // Social tokens are read back exactly as stored, with no decryption.
            loginCredentials.setFacebook_access_token(facebookId);
        }
        if (!StringUtils.isBlank(googleId)) {
            loginCredentials.setGoogle_access_token(googleId);
        }

        // The session token is not read here, so getToken() on the returned object is null.
        return loginCredentials;
    }

    @Override
    public void setStoreCredentials(LoginCredentials loginCredentials) {
        SharedPreferences.Editor edit = mPrefs.edit();
        // Null, empty or whitespace-only fields are skipped, so they keep whatever value was
        // stored before; only clearCredentials removes them.
        if (!StringUtils.isBlank(loginCredentials.getUser())) {
            edit.putString(PREF_KEY_STORED_USER_NAME, KeyStoreHelper.encrypt(PREF_KEY_STORED_USER_NAME, loginCredentials.getUser()));
        }
        if (!StringUtils.isBlank(loginCredentials.getPassword())) {
            edit.putString(PREF_KEY_STORED_USER_PASSWORD, KeyStoreHelper.encrypt(PREF_KEY_STORED_USER_PASSWORD, loginCredentials.getPassword()));
        }
        // The token is stored as given, under the key the interceptor reads and updates.
        if (!StringUtils.isBlank(loginCredentials.getToken())) {
            edit.putString(PREF_KEY_STORED_TOKEN, loginCredentials.getToken());
        }
        if (!StringUtils.isBlank(loginCredentials.getFacebook_access_token())) {
            edit.putString(PREF_KEY_STORED_USER_FACEBOOK_ID, loginCredentials.getFacebook_access_token());
        }
        if (!StringUtils.isBlank(loginCredentials.getGoogle_access_token())) {
            edit.putString(PREF_KEY_STORED_USER_GOOGLE_ID, loginCredentials.getGoogle_access_token());
        }
        edit.apply();
    }

    @Override
    public void setCredentialsStatus(boolean isValidated) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putBoolean(PREF_KEY_USER_VALIDATED, isValidated);
        edit.apply();
    }

    @Override
    public boolean getCredentialsStatus() {
        return mPrefs.getBoolean(PREF_KEY_USER_VALIDATED, false);
    }

    @Override
    public void clearCredentials() {
        SharedPreferences.Editor edit = mPrefs.edit();
        // Removes every credential key and the session token, but leaves the validated flag, user
        // id, due time, e-mail, last user name and video URLs.
        edit.remove(PREF_KEY_STORED_USER_NAME);
        edit.remove(PREF_KEY_STORED_USER_PASSWORD);
        edit.remove(PREF_KEY_STORED_USER_FACEBOOK_ID);
        edit.remove(PREF_KEY_STORED_USER_GOOGLE_ID);
        edit.remove(PREF_KEY_STORED_TOKEN);
        edit.apply();
    }

    @Override
    public void setBooleanValue(String key) {
        SharedPreferences.Editor edit = mPrefs.edit();
        // Only ever writes true, and an unset key reads false in getBooleanValue; caller keys
        // share this file with the constants above.
        edit.putBoolean(key, true);
        edit.apply();
    }

    @Override
    public boolean getBooleanValue(String key) {
        return mPrefs.getBoolean(key, false);
    }

    @Override
    public void saveLastUserName(String userName) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putString(PREF_KEY_STORED_LAST_USER_NAME, userName);
        edit.apply();
    }

    @Override
    public String getLastUserName() {
        // Empty string when no name was saved; this name is stored unencrypted, unlike the
        // credential user name.
        return mPrefs.getString(PREF_KEY_STORED_LAST_USER_NAME, "");
    }

    @Override
    public void saveUserMail(String usermail) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putString(PREF_KEY_STORED_USER_EMAIL, usermail);
        edit.apply();
    }

    @Override
    public String getStoredMail() {
        return mPrefs.getString(PREF_KEY_STORED_USER_EMAIL, "");
    }

    @Override
    public void updateNewVideoURL(String videoURL) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putString(PREF_KEY_NEW_VIDEO_URL, videoURL);
        edit.apply();
    }

    @Override
    public String getNewVideoURL() {
        // New and last video URLs are kept under separate keys, and each reads as an empty string
        // until first updated.
        return mPrefs.getString(PREF_KEY_NEW_VIDEO_URL, "");
    }

    @Override
    public void updateLastVideoURL(String videoURL) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putString(PREF_KEY_LAST_VIDEO_URL, videoURL);
        edit.apply();
    }

    @Override
    public String getLastVideoURL() {
        return mPrefs.getString(PREF_KEY_LAST_VIDEO_URL, "");
    }
}
