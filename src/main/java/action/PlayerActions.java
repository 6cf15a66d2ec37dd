package action;

import android.content.Intent;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.receiver.ActionReceiver;

/**
 * The player's control actions, delivered to ActionReceiver.
 */
public final class PlayerActions {
    /**
     * The action strings handed to ActionReceiver.getIntent.
     */
    public static final String PREVIOUS = "PREVIOUS";
    public static final String PAUSE = "PAUSE";
    public static final String PLAY = "PLAY";
    public static final String NEXT = "NEXT";

    /**
     * Sends the action the way the picture-in-picture buttons do.
     */
    public static void send(String action) {
        // Goes through the application instance, so no activity is needed to send an action.
        App.instance.sendBroadcast(ActionReceiver.getIntent(App.instance, action));
    }
}
