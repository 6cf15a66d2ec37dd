/*
 * Glide target for playback artwork. When a bitmap loads, it stores it in the service cache under
 * PlaybackService.artKey(), derives an accent colour from it, sets it as the large icon on the
 * shared notification builder, and reposts notification 9527. The builder passed in is changed in
 * place, so later builds by its owner keep the colour and icon.
 */
package artwork;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.service.PlaybackService;

/**
 * Picks the notification colour from the loaded art and reposts the notification once art arrives;
 * onLoadCleared keeps nothing to release.
 */
public final class NotificationArtTarget extends CustomTarget<Bitmap> {

    public final NotificationCompat.Builder state;
    public final PlaybackService service;

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        service.cache.put(PlaybackService.artKey(), bitmap);
        // Shrinking to 16x16 and then to 1x1 with filtering leaves one pixel that blends the art's
        // colours, which becomes the notification colour.
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, 16, 16, true);
        Bitmap scaled = Bitmap.createScaledBitmap(resized, 1, 1, true);

        state.setColor(scaled.getPixel(0, 0));
        state.setLargeIcon(bitmap);

        // Only the two temporary bitmaps are recycled; the loaded bitmap stays in use by the cache
        // and as the large icon.
        scaled.recycle();
        resized.recycle();

        Notification notification = state.build();
        // The builder is already updated before this check, so without permission only the repost
        // is skipped.
        if (ContextCompat.checkSelfPermission(App.instance, "android.permission.POST_NOTIFICATIONS") != android.content.pm.PackageManager.PERMISSION_GRANTED) return;
        NotificationManagerCompat.from(App.instance).notify(9527, notification);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public NotificationArtTarget(PlaybackService service, NotificationCompat.Builder state) {
        this.service = service;
        this.state = state;
    }
}
