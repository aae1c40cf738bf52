/*
 * Formats times for display. getSinceDate uses the notification's ready-made published text if it
 * has any; otherwise it turns the epoch-millisecond string into a relative Spanish phrase when
 * less than a day has passed, or into a full Spanish date. getVersionName reads this app's version
 * from the package manager.
 */
package com.pridario.cambiemos.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pridario.cambiemos.android.data.network.ApiModels.Notification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class DateFormatUtils {

    /**
     * Returns an empty string when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the device's default locale and time zone.
     */
    public static String getFormattedDateSimple(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM , yyyy");
        return dateFormat.format(new Date(timestamp));
    }

    public static String getSinceDate(Notification notification) {
        // Whitespace-only text counts as missing here, so it falls back to the raw timestamp.
        if (StringUtils.isNotBlank(notification.getPublishedString())) {
            return notification.getPublishedString();
        }
        String pubTimestamp = notification.getPublished();
        if ((pubTimestamp != null) && !pubTimestamp.isEmpty()) {
            // A non-numeric timestamp makes Long.valueOf throw NumberFormatException.
            Date newDate = new Date(Long.valueOf(pubTimestamp));
            // Both are epoch milliseconds, so the difference needs no time zone.
            long now = new Date().getTime();
            // whole days elapsed (integer division)
            if (((now - newDate.getTime()) / (24 * 60 * 60 * 1000)) > 0) {
                SimpleDateFormat dfDate  = new SimpleDateFormat("dd 'de' MMMM 'del' yyyy 'a las ' HH:mm", new Locale("es", "ES"));
                // Argentine time: UTC minus 3 hours.
                dfDate.setTimeZone(TimeZone.getTimeZone("GMT-3"));
                return dfDate.format(newDate);
            } else {
                long diffTime = (now - newDate.getTime());
                long diffHours = TimeUnit.HOURS.convert(diffTime, TimeUnit.MILLISECONDS);
                // Example: 90 minutes ago gives a difference of 5,400,000 ms, zero whole days and
                // then 1 hour, so the result is "Hace 1 horas".
                if (diffHours < 25 && diffHours > 0) {
                    return "Hace " + diffHours +" horas";
                } else {
                    long diffMins = TimeUnit.MINUTES.convert(diffTime, TimeUnit.MILLISECONDS);
                    // Under an hour, 20 minutes gives "Hace 20 minutos" and 10 gives "Hace un
                    // momento". A future timestamp has a negative difference and also ends here.
                    if ( diffMins > 15)
                        return "Hace " + diffMins + " minutos";
                    else
                        return "Hace un momento";
                }
            }
        } else {
            return "";
        }
    }
}
