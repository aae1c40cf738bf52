/*
 * Gathers device and app details into a PhoneData model: OS level, maker, model, the secure
 * Android ID, the Firebase registration token and this app's build number. It also formats a
 * version label from string resources.
 */
package com.pridario.cambiemos.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;

public class PhoneDataUtils {

    /**
     * Falls back to an empty string when the package lookup fails; getBuildNumber below falls back
     * to 0 in the same case.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getBuildNumber(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static PhoneData getPhoneData(Context context) {
        PhoneData phoneData = new PhoneData();
        // The token can be null if Firebase has not generated it yet, and then regId is null too.
        final String deviceToken = FirebaseInstanceId.getInstance().getToken();
        final String deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        phoneData.setApiSdk(Build.VERSION.SDK_INT);
        phoneData.setBrand(Build.MANUFACTURER);
        phoneData.setDeviceId(deviceId);
        phoneData.setModel(Build.MODEL);
        phoneData.setOs("ANDROID");
        phoneData.setRegId(deviceToken);
        phoneData.setAppBuildnumber(getBuildNumber(context));
        return phoneData;
    }

    /**
     * Passes the version name and the build number, turned into a string, as the two format
     * arguments of the drawer version string.
     */
    public static String getAppVersion(Context context) {
        return context.getString(R.string.generic_public_version_drawer,
                getVersionName(context),
                String.valueOf(getBuildNumber(context)));
    }
}
