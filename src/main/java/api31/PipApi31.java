package api31;

import android.app.PictureInPictureParams;

/**
 * Single-call wrappers over the API 31 picture-in-picture calls. Callers must check the SDK level
 * first.
 */
public abstract class PipApi31 {
   public static void setAutoEnter(PictureInPictureParams.Builder builder) {
      // Only turns the setting on; no wrapper turns it off.
      builder.setAutoEnterEnabled(true);
   }

   public static void setSeamlessResize(PictureInPictureParams.Builder builder) {
      // Also always passes true.
      builder.setSeamlessResizeEnabled(true);
   }
}
