/*
 * Opens the screen that matches a notification's action type, handing the notification over as an
 * intent extra under the NOTIFICATION key where the target needs it. Every launch here sets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity.
 */
package com.pridario.cambiemos.android.utils;

import android.content.Context;
import android.content.Intent;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.credential.CredentialActivity;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivity;

public class ChallengesUtils {

    public static final String NOTIFICATION = "notification";

    /**
     * A null notification, Noticia or action type throws NullPointerException at the switch.
     * Action types not listed start nothing.
     */
    public static void processSendContent(Context context, NotificationData data) {
        switch(data.getNoticia().getActionType()) {
            case "SEND_CONTENT":
            case "SEND_CONTENT_CHALLENGE":
                context.startActivity(new Intent(context, SendContentTextActivity.class)
                        .putExtra(NOTIFICATION, data)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            // ADD_VOLUNTEER opens the add-volunteer screen without the notification, while
            // VOLUNTARIO below opens it with the notification attached.
            case "ADD_VOLUNTEER":
                context.startActivity(new Intent(context, AddVolunteerActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case "VOLUNTARIO":
                context.startActivity(new Intent(context, AddVolunteerActivity.class)
                        .putExtra(NOTIFICATION, data)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            default: break;
        }
    }

    /**
     * isChallenge is passed under the is_challenge key next to the notification.
     */
    public static void processGenerateCredential(Context context, boolean isChallenge,
                                                 NotificationData data) {
        context.startActivity(new Intent(context, CredentialActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("is_challenge", isChallenge)
                .putExtra(NOTIFICATION, data));
    }
}
