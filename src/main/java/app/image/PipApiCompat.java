/*
 * Static one-call wrappers for platform APIs from newer Android releases: audio focus requests,
 * notification channels, the picture-in-picture params builder, canvas clip-out, receiver
 * registration with flags, a job storage constraint and a timed asynchronous socket write. Each
 * method forwards its arguments unchanged to the single call it wraps, and the two no-op methods
 * have empty bodies.
 */
package app.image;

import android.app.NotificationChannel;
import android.app.PictureInPictureParams;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousSocketChannel;
import java.nio.channels.CompletionHandler;
import java.util.concurrent.TimeUnit;

public abstract class PipApiCompat {
   public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
      manager.abandonAudioFocusRequest(request);
   }

   /**
    * The copying builder starts from an existing request's settings, while the int variant below
    * starts from a focus gain type.
    */
   public static AudioFocusRequest.Builder createFocusRequestBuilder(AudioFocusRequest request) {
      return new AudioFocusRequest.Builder(request);
   }

   public static AudioFocusRequest.Builder createFocusRequestBuilderFromType(int audioFocusType) {
      return new AudioFocusRequest.Builder(audioFocusType);
   }

   public static NotificationChannel createNotificationChannel(String id, String name, int importance) {
      return new NotificationChannel(id, name, importance);
   }

   public static PictureInPictureParams.Builder newPipParamsBuilder() {
      return new PictureInPictureParams.Builder();
   }

   public static void clipOutRect(Canvas canvas, RectF rect) {
      canvas.clipOutRect(rect);
   }

   public static void noop() {
   }

   public static void noopSetup() {
   }

   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      return context.registerReceiver(receiver, filter, 4);
   }

   /**
    * Adds the constraint that the job waits until device storage is not low.
    */
   public static void setStorageNotLow(JobInfo.Builder builder) {
      builder.setRequiresStorageNotLow(true);
   }

   /**
    * The null attachment is what the handler receives in completed and failed, and a write not
    * done within the timeout fails with InterruptedByTimeoutException.
    */
   public static void writeAsync(AsynchronousSocketChannel channel, ByteBuffer buffer, long timeout, TimeUnit unit, CompletionHandler handler) {
      channel.write(buffer, timeout, unit, null, handler);
   }
}
