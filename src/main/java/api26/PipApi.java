package api26;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.util.Rational;

/**
 * Single-call wrappers over the API 26 picture-in-picture calls. Callers must check the SDK level
 * first.
 */
public abstract class PipApi {
   /**
    * Makes no API 26 call, so it can run on any SDK level.
    */
   public static void noop() {
   }

   public static RemoteAction createRemoteAction(Icon icon, String title, PendingIntent intent) {
      // The title also serves as the content description.
      return new RemoteAction(icon, title, title, intent);
   }

   /**
    * The platform limits the allowed ratio. A ratio outside that range makes entering
    * picture-in-picture throw.
    */
   public static void setAspectRatio(PictureInPictureParams.Builder builder, Rational ratio) {
      builder.setAspectRatio(ratio);
   }

   public static void enterPip(Activity activity, PictureInPictureParams params) {
      // Only takes effect for an activity that declares picture-in-picture support.
      activity.enterPictureInPictureMode(params);
   }

   public static void setSourceRectHint(PictureInPictureParams.Builder builder, Rect rect) {
      // The rect is in window coordinates and guides the enter animation.
      builder.setSourceRectHint(rect);
   }
}
