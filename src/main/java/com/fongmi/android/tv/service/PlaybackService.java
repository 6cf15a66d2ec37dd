package com.fongmi.android.tv.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import artwork.NotificationArtTarget;

import com.bumptech.glide.Glide;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.qianx624.android.tw.R;

import state.Globals;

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

    /** The notification shows the live config's logo as its art once it loads. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder("playback", NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.app_name)).build());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "playback").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(Globals.liveConfig.getHome().getName());
        Config config = Globals.liveConfig.config;
        if (config != null) Glide.with(this).asBitmap().load(config.getLogo()).into(new NotificationArtTarget(this, builder));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
