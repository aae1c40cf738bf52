/*
 * Builds the fixed cards shown alongside server notifications, leaving a card out when the given
 * list already holds a matching challenge. Cards come out in a fixed order: add volunteer,
 * stickers, share app, send content, credential, my list, oversee. Stickers and oversee are added
 * in every case. Each card is a new NotificationData wrapping a Notification that carries only an
 * action type and text read from string resources.
 */
package com.pridario.cambiemos.android.utils;

import android.content.Context;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public static final List<NotificationData> getStaticCardsMinusChallenges(
            List<NotificationData> notificationsData, Context context) {

        // Every card starts included, so a null or empty list yields all seven cards.
        boolean includeAddVolunteerStaticCard = true;
        boolean includeShareStaticCard = true;
        boolean includeSendContentStaticCard = true;
        boolean includeCredentialStaticCard = true;
        boolean includeMyListStaticCard = true;

        if (notificationsData != null) {
            for (NotificationData notificationData : notificationsData) {
                // A null element, Noticia or action type throws NullPointerException here.
                // Repeated or unknown types change nothing further, since each case only clears a
                // flag.
                switch (notificationData.getNoticia().getActionType()) {
                    // The challenge types differ from the card types they suppress: VOLUNTARIO
                    // drops ADD_VOLUNTEER, STICKERS or SHARE drops SHARE_APP, and each type ending
                    // in _CHALLENGE drops the card with the same base name.
                    case "VOLUNTARIO":
                        includeAddVolunteerStaticCard = false;
                        break;
                    case "STICKERS":
                    case "SHARE":
                        includeShareStaticCard = false;
                        break;
                    case "SEND_CONTENT_CHALLENGE":
                        includeSendContentStaticCard = false;
                        break;
                    case "CREDENTIAL_CHALLENGE":
                        includeCredentialStaticCard = false;
                        break;
                    case "MY_LIST_CHALLENGE":
                        includeMyListStaticCard = false;
                        break;
                    default: break;
                }
            }
        }

        // Example: a list holding STICKERS and CREDENTIAL_CHALLENGE returns five cards:
        // ADD_VOLUNTEER, STICKERS, SEND_CONTENT, MY_LIST and OVERSEE.
        List<NotificationData> staticCards = new ArrayList<>();

        if (includeAddVolunteerStaticCard) {
            Notification addVolunteerStaticNotification = new Notification();
            addVolunteerStaticNotification.setActionType("ADD_VOLUNTEER");
            // Titles and messages are resolved from the passed context at call time, so they
            // follow that context's language.
            addVolunteerStaticNotification.setTitle(context.getString(R.string.tit_add_volunteer));
            addVolunteerStaticNotification.setMessage(context.getString(R.string.lbl_add_volunteer));

            // Each card gets its own Notification and NotificationData, so the returned cards
            // share no objects with the input list or with each other.
            NotificationData addVolunteerStaticData = new NotificationData();
            addVolunteerStaticData.setNoticia(addVolunteerStaticNotification);
            staticCards.add(addVolunteerStaticData);
        }

        // The stickers card has no flag: a STICKERS notification removes only the share card,
        // never this one.
        Notification stickersStaticNotification = new Notification();
        stickersStaticNotification.setActionType("STICKERS");
        stickersStaticNotification.setTitle(context.getString(R.string.tit_stickers));
        stickersStaticNotification.setMessage(context.getString(R.string.lbl_stickers_line));

        NotificationData stickersStaticData = new NotificationData();
        stickersStaticData.setNoticia(stickersStaticNotification);
        staticCards.add(stickersStaticData);

        // This card's type is SHARE_APP, a value the switch above does not test.
        if (includeShareStaticCard) {
            Notification shareStaticNotification = new Notification();
            shareStaticNotification.setActionType("SHARE_APP");
            shareStaticNotification.setTitle(context.getString(R.string.tit_share));
            shareStaticNotification.setMessage(context.getString(R.string.lbl_share_line));

            NotificationData shareStaticData = new NotificationData();
            shareStaticData.setNoticia(shareStaticNotification);
            staticCards.add(shareStaticData);
        }

        if (includeSendContentStaticCard) {
            Notification sendContentStaticNotification = new Notification();
            sendContentStaticNotification.setActionType("SEND_CONTENT");
            sendContentStaticNotification.setTitle(
                    context.getString(R.string.tit_send_content_title));
            sendContentStaticNotification.setMessage(
                    context.getString(R.string.lbl_send_content_line));
            // Only the send-content card also sets guide text.
            sendContentStaticNotification.setGuideOnMessage(
                    context.getString(R.string.guide_send_content_title));

            NotificationData sendContentStaticData = new NotificationData();
            sendContentStaticData.setNoticia(sendContentStaticNotification);
            staticCards.add(sendContentStaticData);
        }

        if (includeCredentialStaticCard) {
            Notification credentialStaticNotification = new Notification();
            credentialStaticNotification.setActionType("CREDENTIAL");
            credentialStaticNotification.setTitle(context.getString(R.string.tit_credential));
            credentialStaticNotification.setMessage(
                    context.getString(R.string.lbl_credential_line));

            NotificationData credentialStaticData = new NotificationData();
            credentialStaticData.setNoticia(credentialStaticNotification);
            staticCards.add(credentialStaticData);
        }

        if (includeMyListStaticCard) {
            Notification myListStaticNotification = new Notification();
            myListStaticNotification.setActionType("MY_LIST");
            myListStaticNotification.setTitle(context.getString(R.string.tit_my_list_title));
            myListStaticNotification.setMessage(context.getString(R.string.lbl_my_list_line));

            NotificationData myListStaticData = new NotificationData();
            myListStaticData.setNoticia(myListStaticNotification);
            staticCards.add(myListStaticData);
        }

        // The oversee card is always appended last.
        Notification overseeStaticNotification = new Notification();
        overseeStaticNotification.setActionType("OVERSEE");
        overseeStaticNotification.setTitle(context.getString(R.string.oversee_title));
        overseeStaticNotification.setMessage(context.getString(R.string.oversee_message));

        NotificationData overseeStaticData = new NotificationData();
        overseeStaticData.setNoticia(overseeStaticNotification);
        staticCards.add(overseeStaticData);

        return staticCards;
    }
}
