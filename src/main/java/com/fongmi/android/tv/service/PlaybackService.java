package com.fongmi.android.tv.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import java.util.HashMap;

/**
 * The foreground media service behind the playback notification (id 9527); it keeps the
 * notification's artwork.
 */
public class PlaybackService extends Service {

    public final HashMap<String, Bitmap> cache = new HashMap<>();

    /** The cache key of the current artwork. */
    public static String artKey() {
        return "art";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
