package artwork;

import image.ImageTarget;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.service.PlaybackService;

import core.InstallPermissionChecker;
import core.ContextCompat;
import core.NotificationState;

/**
 * Picks the notification colour from the loaded art and reposts the notification once art arrives;
 * onCleared keeps nothing to release.
 */
public final class NotificationArtTarget extends ImageTarget {

    public final NotificationState state;
    public final PlaybackService service;

    @Override
    public final void onResource(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        service.cache.put(PlaybackService.artKey(), bitmap);
        // Two filtered steps average the art down to one pixel (16x16, then 1x1), which becomes
        // the notification colour.
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, 16, 16, true);
        Bitmap scaled = Bitmap.createScaledBitmap(resized, 1, 1, true);

        state.color = scaled.getPixel(0, 0);
        state.setArt(bitmap);

        // Only the intermediates are recycled; the original bitmap stays in the cache and in the
        // notification state.
        scaled.recycle();
        resized.recycle();

        Notification notification = state.build();
        // The notification is built either way, but posting is skipped silently without
        // notification permission.
        if (ContextCompat.checkSelfPermission(App.instance, "android.permission.POST_NOTIFICATIONS") != android.content.pm.PackageManager.PERMISSION_GRANTED) return;
        new InstallPermissionChecker(App.instance).notify(9527, notification);
    }

    @Override
    public final void onCleared(Drawable drawable) {
    }

    public NotificationArtTarget(PlaybackService service, NotificationState state) {
        this.service = service;
        this.state = state;
    }
}
