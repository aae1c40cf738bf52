/*
 * Turns each incoming push message into a PushNotificationData and shows it as a system
 * notification, then reports its receipt through a one-off WorkManager job. The notification opens
 * the cards list when login credentials are stored and the splash screen when they are not. Its
 * large icon follows the message type, and its number follows the badge field, which is also
 * handed to the notification-count helper. Credentials come from private shared preferences and
 * are decrypted through KeyStoreHelper.
 */
package com.pridario.cambiemos.android.apis.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.ActionType;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.base.NotificationCountChangeObserver;
import com.pridario.cambiemos.android.ui.base.NotificationsCountFunctions;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivity;
import com.pridario.cambiemos.android.utils.KeyStoreHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class JoinHelpFirebaseMessagingService extends FirebaseMessagingService implements FirebaseMessaginMvpView {

    @Inject
    JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView> presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate, so the members injector sets the presenter field
        // before any message is handled.
        AndroidInjection.inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("Push Recibida: ", remoteMessage.getData().toString());

        Gson gson = new Gson();
        // The string map becomes a JSON object that Gson binds onto PushNotificationData; keys the
        // message lacks leave the matching fields unset.
        PushNotificationData data = gson.fromJson(gson.toJsonTree(remoteMessage.getData()), PushNotificationData.class);
        LoginCredentials credentials = getLoginCredentials();
        Intent intent = null;
        // getLoginCredentials returns empty strings rather than null when nothing is stored, so
        // the empty checks send that case to the splash screen.
        if (credentials == null || credentials.getUser().isEmpty() || credentials.getPassword().isEmpty())
            intent = new Intent(getBaseContext(), SplashActivity.class);
        else
            intent = new Intent(getBaseContext(), CardsListActivity.class);

        // The activity opens with its declared parent chain as a back stack. Request code 0 with
        // FLAG_UPDATE_CURRENT makes every push reuse and update the same pending intent.
        PendingIntent pendingIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The badge is a decimal integer string. A missing or non-numeric badge shows no number.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "notify_001")
                        .setContentTitle(data.getTitle())
                        .setContentText(data.getBody())
                        .setNumber(data.getBadge() != null && data.getBadge().matches("\\d{1,9}") ? Integer.parseInt(data.getBadge()) : 0)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        Bitmap largeIcon;
        // The type picks the large icon by exact, case-sensitive match against these names, and
        // anything else, a missing type too, gets the launcher icon.
        if ("VOLUNTARIO".equals(data.getNotifType())) {
            // VOLUNTARIO is compared as a literal string, while the other types are compared with
            // ActionType constant names.
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iso_sumar_voluntarios_invertido);
        }else if(ActionType.SHARE.name().equals(data.getNotifType())) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iso_share_app_invertido);
        }else if(ActionType.STICKERS.name().equals(data.getNotifType())) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iso_stickers_invertido);
        }else if(ActionType.SEND_CONTENT_CHALLENGE.name().equals(data.getNotifType())) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iso_send_content_invertido);
        }else if(ActionType.CREDENTIAL_CHALLENGE.name().equals(data.getNotifType())) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iso_credencial_invertido);
        }else if(ActionType.MY_LIST_CHALLENGE.name().equals(data.getNotifType())) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.iso_mi_lista_invertido);
        }else {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.jh_gray_dark));
        }
        else {
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.jh_gray_dark));
        }
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is created before notify is called, and creating a channel that already
        // exists again leaves it in place.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    "notify_001","Voluntarios del Cambio", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Every push uses id 0, so each new notification replaces the previous one instead of
        // adding another.
        mNotificationManager.notify(0, notificationBuilder.build());
        NotificationCountChangeObserver.getInstance().notifyChange();

        // Set Notifications count shared preferences
        NotificationsCountFunctions.setNotifCountShared(getApplicationContext(), data.getBadge());
        // Observers are notified again after the raw badge string, null included, has been passed
        // to the count helper.
        NotificationCountChangeObserver.getInstance().notifyChange();
        pushReceived(data);
    }

    /**
     * Wraps the message id and uuid in a one-off NotificationJob request and enqueues it, so the
     * server call runs under WorkManager outside this callback.
     */
    private void pushReceived(PushNotificationData data) {
        WorkManager workManager = WorkManager.getInstance();
        OneTimeWorkRequest notificationJob = NotificationJob.scheduleJob(data);
        workManager.enqueue(notificationJob);
    }

    /**
     * Decrypts both values only when both encrypted preferences are present and non-empty;
     * otherwise both stay empty strings. Each preference key is also passed to
     * KeyStoreHelper.decrypt as the name for its value.
     */
    public LoginCredentials getLoginCredentials() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("voluntarios_pref", Context.MODE_PRIVATE);
        String user = "";
        String password = "";
        String encryptedUser = sharedPreferences.getString("pref_key_stored_user_name", "");
        String encryptedPassword = sharedPreferences.getString("pref_key_stored_user_password", "");
        if (encryptedUser != null && !encryptedUser.isEmpty() && encryptedPassword != null && !encryptedPassword.isEmpty()) {
            user = KeyStoreHelper.decrypt("pref_key_stored_user_name", encryptedUser);
            password = KeyStoreHelper.decrypt("pref_key_stored_user_password", encryptedPassword);
        }
        return new LoginCredentials(user, password);
    }
}
