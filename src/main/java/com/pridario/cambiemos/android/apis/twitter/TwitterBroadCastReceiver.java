/*
 * Relays every broadcast it receives: it logs the incoming action, then sends a new broadcast with
 * action TWITTER_RECEIVE that carries that action string.
 */
package com.pridario.cambiemos.android.apis.twitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TwitterBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Result: ", String.valueOf(intent.getAction()));
        Intent response = new Intent();
        response.setAction("TWITTER_RECEIVE");
        // Only the action string is forwarded; extras and data on the incoming intent are not
        // copied.
        response.putExtra("TWITTER_RESPONSE",intent.getAction());
        context.sendBroadcast(response);
    }
}
