package com.fongmi.android.tv.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the player actions (action.PlayerActions) and forwards each one to the player, which
 * takes the action string from the EventBus.
 */
public class ActionReceiver extends BroadcastReceiver {

    public static Intent getIntent(Context context, String action) {
        return new Intent(context, ActionReceiver.class).setAction(action);
    }

    public static PendingIntent getPendingIntent(Context context, String action) {
        return PendingIntent.getBroadcast(context, 0, getIntent(context, action), PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(intent.getAction());
    }
}
