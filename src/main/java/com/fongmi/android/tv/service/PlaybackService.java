package com.fongmi.android.tv.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.fongmi.android.tv.App;

import java.util.HashMap;

/**
 * The foreground media service behind the playback notification (id 9527); it keeps the
 * notification's artwork.
 */
public class PlaybackService extends Service {

    public final HashMap<String, Bitmap> cache = new HashMap<>();

    public static void start() {
        App.instance.startService(new Intent(App.instance, PlaybackService.class));
    }

    /** The cache key of the current artwork. */
    public static String artKey() {
        return "art";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
