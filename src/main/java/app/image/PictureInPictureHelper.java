/*
 * Drives Android picture-in-picture for a player screen. A single PictureInPictureParams.Builder
 * is created once, when the device supports the feature, and enter, updateActions and
 * updateSourceRect all reuse it. The aspect ratio, media actions and source rectangle that each
 * call sets stay on that builder and go out with every later build. Each method first checks
 * isPipUnsupported, which keeps the builder from being touched when it was never created. Failures
 * from the platform calls are printed and swallowed rather than thrown to the caller.
 */
package app.image;

import api26.PipApi;

import api31.PipApi31;

import action.PlayerActions;

import app.ui2.BaseActivity;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;
import androidx.media3.ui.R;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.receiver.ActionReceiver;

import java.util.ArrayList;

public final class PictureInPictureHelper {
   /**
    * Null when picture-in-picture is unsupported; otherwise shared by all the methods below.
    */
   public PictureInPictureParams.Builder builder;

   public PictureInPictureHelper() {
      if (!isPipUnsupported()) {
         PipApiCompat.noopSetup();
         this.builder = PipApiCompat.newPipParamsBuilder();
      }
   }

   /**
    * Builds one media button from a drawable id and a string id, and tapping it fires the
    * ActionReceiver pending intent that carries the given action name.
    */
   public static RemoteAction createAction(Activity activity, int icon, int title, String action) {
      PipApi.noop();
      return PipApi.createRemoteAction(Icon.createWithResource(activity, icon), activity.getString(title), ActionReceiver.getPendingIntent(activity, action));
   }

   /**
    * True below Android 8.0 (API 26) or when the device lacks the picture_in_picture feature.
    * Short-circuiting skips the feature check on older releases, and that check needs App.instance
    * to be set.
    */
   public static boolean isPipUnsupported() {
      boolean unsupported;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && App.instance.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
         unsupported = false;
      } else {
         unsupported = true;
      }

      return unsupported;
   }

   /**
    * Returns without change when PiP is unsupported, the activity is already in PiP, or pip() does
    * not return 2. Errors in these checks are printed and end the call.
    */
   public final void enter(Activity activity, int videoWidth, int videoHeight, int scaleType) {
      int sdkInt;
      try {
         if (isPipUnsupported() || activity.isInPictureInPictureMode() || OoOoO0OoO0o0oOoO_2.pip() != 2) {
            return;
         }

         sdkInt = Build.VERSION.SDK_INT;
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      PictureInPictureParams.Builder pipBuilder = this.builder;

      try {
         // On SDK 31 and later, PipApi31 applies its auto-enter and seamless-resize settings to
         // the builder before the ratio is set.
         if (sdkInt >= 31) {
            PipApi31.setAutoEnter(pipBuilder);
         }

         if (sdkInt >= 31) {
            PipApi31.setSeamlessResize(pipBuilder);
         }

         // scaleType 1 forces 16:9 and 2 forces 4:3 regardless of the video size; any other value
         // derives the ratio from the video.
         if (scaleType == 1) {
            PipApi.setAspectRatio(pipBuilder, new Rational(16, 9));
         } else if (scaleType == 2) {
            PipApi.setAspectRatio(pipBuilder, new Rational(4, 3));
         } else {
            // Clamp the video ratio to the range accepted by picture-in-picture
            Rational ratio = new Rational(239, 100);
            Rational minRatio = new Rational(100, 239);
            Rational videoRatio = new Rational(videoWidth, videoHeight);
            // A zero height makes the ratio infinite, so 16:9 is used; for example 1920 by 0 gives
            // 16:9.
            if (videoRatio.isInfinite()) {
               ratio = new Rational(16, 9);
            } else if (!(videoRatio.floatValue() > ratio.floatValue())) {
               // Ratios above 2.39 keep 239/100 and ratios below 100/239 take that minimum. For
               // example 1920x800 (2.4) becomes 239/100, 100x300 (0.33) becomes 100/239, and
               // 1080x1920 (0.5625) is used as is.
               if (videoRatio.floatValue() < minRatio.floatValue()) {
                  ratio = minRatio;
               } else {
                  ratio = videoRatio;
               }
            }

            PipApi.setAspectRatio(pipBuilder, ratio);
         }

         // enterPip receives a fresh build of the shared builder, so actions and the source rect
         // set earlier go along with it.
         PipApi.enterPip(activity, pipBuilder.build());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void updateActions(Activity activity, boolean playing) {
      if (!isPipUnsupported()) {
         // Actions go in the order previous, play or pause, next. The middle one shows pause while
         // playing and play while paused, so the button matches what tapping it will do.
         ArrayList actions = new ArrayList();
         actions.add(createAction(activity, R.drawable.exo_icon_previous, com.qianx624.android.tw.R.string.exo_controls_previous_description, PlayerActions.PREVIOUS));
         RemoteAction playPause;
         if (playing) {
            playPause = createAction(activity, R.drawable.exo_icon_pause, com.qianx624.android.tw.R.string.exo_controls_pause_description, PlayerActions.PAUSE);
         } else {
            playPause = createAction(activity, R.drawable.exo_icon_play, com.qianx624.android.tw.R.string.exo_controls_play_description, PlayerActions.PLAY);
         }

         actions.add(playPause);
         actions.add(createAction(activity, R.drawable.exo_icon_next, com.qianx624.android.tw.R.string.exo_controls_next_description, PlayerActions.NEXT));

         try {
            // setActions replaces the list on the shared builder, and later enter calls also build
            // from that builder.
            activity.setPictureInPictureParams(this.builder.setActions(actions).build());
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   public final void updateSourceRect(BaseActivity activity, View videoView) {
      if (!isPipUnsupported()) {
         Rect rect = new Rect();
         // Fills rect with the view's visible area in root view coordinates, which becomes the
         // source rect hint the system animates the PiP window from.
         videoView.getGlobalVisibleRect(rect);
         PictureInPictureParams.Builder pipBuilder = this.builder;
         PipApi.setSourceRectHint(pipBuilder, rect);

         try {
            activity.setPictureInPictureParams(pipBuilder.build());
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }
}
