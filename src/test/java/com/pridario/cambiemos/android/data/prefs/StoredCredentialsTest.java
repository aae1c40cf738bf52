/*
 * Stores login credentials through the app's AppPreferencesHelper and reads them back. It then
 * checks that the raw "voluntarios_pref" shared preferences hold neither the user nor the password
 * as plain text, while the token is stored as given. Clearing then leaves user and password null
 * and removes the token key.
 */
package com.pridario.cambiemos.android.data.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.utils.KeyStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Credentials kept by AppPreferencesHelper as the app's graph makes it, user and password encrypted. */
@RunWith(RobolectricTestRunner.class)
public class StoredCredentialsTest {

    @Test
    public void credentialsRoundTripEncryptedAndClearingLeavesNone() throws Exception {
        AppRun.prepare();
        Context context = RuntimeEnvironment.getApplication();
        AppPreferencesHelper prefs = AppRun.preferences();

        LoginCredentials credentials = new LoginCredentials("ana@example.org", "secreto1");
        credentials.setToken("tok-1");
        prefs.setStoreCredentials(credentials);
        // a key made again at the next start leaves the stored values readable
        KeyStoreHelper.createKeys(context, "pref_key_stored_user_name");

        LoginCredentials stored = prefs.getStoredCredentials();
        assertEquals("ana@example.org", stored.getUser());
        assertEquals("secreto1", stored.getPassword());
        // getAll().toString() renders every key and value in one string, so a single contains
        // catches a plain-text value under any key.
        String onDisk = context.getSharedPreferences("voluntarios_pref", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(onDisk.contains("ana@example.org"));
        assertFalse(onDisk.contains("secreto1"));
        // Unlike user and password, the token is read back under its own key exactly as it was
        // set.
        assertEquals("tok-1", context.getSharedPreferences("voluntarios_pref", Context.MODE_PRIVATE)
                .getString("pref_key_stored_token", null));

        prefs.clearCredentials();
        // After clearing, getStoredCredentials still returns an object, with null fields rather
        // than null itself.
        LoginCredentials cleared = prefs.getStoredCredentials();
        assertNull(cleared.getUser());
        assertNull(cleared.getPassword());
        assertFalse(context.getSharedPreferences("voluntarios_pref", Context.MODE_PRIVATE).contains("pref_key_stored_token"));
    }
}
