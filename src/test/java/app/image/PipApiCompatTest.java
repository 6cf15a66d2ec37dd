/*
 * Checks each PipApiCompat helper against the platform object it builds or acts on:
 * picture-in-picture params, notification channels, job storage constraints, audio focus requests,
 * receiver registration, canvas clipping and asynchronous socket writes. Each test calls one
 * helper, then reads the platform object or its Robolectric shadow directly, so a helper that
 * drops an argument shows up as a wrong field.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousServerSocketChannel;
import java.nio.channels.AsynchronousSocketChannel;
import java.nio.channels.CompletionHandler;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PipApiCompatTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildsPlatformObjects() {
        assertNotNull(PipApiCompat.newPipParamsBuilder().build());
        NotificationChannel channel = PipApiCompat.createNotificationChannel("play", "Playback", NotificationManager.IMPORTANCE_LOW);
        assertEquals("play", channel.getId());
        assertEquals("Playback", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        JobInfo.Builder job = new JobInfo.Builder(1, new ComponentName(context, "Job"));
        PipApiCompat.setStorageNotLow(job);
        assertTrue(job.build().isRequireStorageNotLow());
    }

    @Test
    public void requestsAndAbandonsAudioFocus() {
        AudioFocusRequest request = PipApiCompat.createFocusRequestBuilderFromType(AudioManager.AUDIOFOCUS_GAIN).build();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.getFocusGain());
        // Copying an existing request through createFocusRequestBuilder keeps its focus gain.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, PipApiCompat.createFocusRequestBuilder(request).build().getFocusGain());
        AudioManager manager = context.getSystemService(AudioManager.class);
        manager.requestAudioFocus(request);
        // The shadow records the last abandoned request, which must be the very request passed in.
        PipApiCompat.abandonAudioFocus(manager, request);
        assertEquals(request, shadowOf(manager).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void registeredReceiverGetsTheAppsBroadcast() {
        Intent[] received = new Intent[1];
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = intent;
            }
        };
        // The helper returns null here; the broadcast, limited to this app's package, still
        // reaches the receiver once the main looper runs.
        assertNull(PipApiCompat.registerReceiverCompat(context, receiver, new IntentFilter("app.PING")));
        context.sendBroadcast(new Intent("app.PING").setPackage(context.getPackageName()));
        // Receivers run on the main looper, which Robolectric drains only when told to idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app.PING", received[0].getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clipOutRectKeepsTheClippedPixels() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // With the left half clipped out, the red fill only reaches x of 5 and up: pixel (1,5)
        // stays transparent 0 and (8,5) turns red.
        PipApiCompat.clipOutRect(canvas, new RectF(0, 0, 5, 10));
        canvas.drawColor(Color.RED);
        assertEquals(0, bitmap.getPixel(1, 5));
        assertEquals(Color.RED, bitmap.getPixel(8, 5));
    }

    @Test
    public void writeAsyncSendsTheBufferOverLoopback() throws Exception {
        // Port 0 lets the system pick a free loopback port; both channels close when the try block
        // ends.
        try (AsynchronousServerSocketChannel server = AsynchronousServerSocketChannel.open().bind(new InetSocketAddress("127.0.0.1", 0));
             AsynchronousSocketChannel client = AsynchronousSocketChannel.open()) {
            client.connect(server.getLocalAddress()).get(5, TimeUnit.SECONDS);
            AsynchronousSocketChannel accepted = server.accept().get(5, TimeUnit.SECONDS);
            CompletableFuture<Object[]> done = new CompletableFuture<>();
            // The 5-second timeout bounds the write; the handler completes the future with the
            // byte count and attachment, or fails it with the error.
            PipApiCompat.writeAsync(client, ByteBuffer.wrap("hello".getBytes()), 5, TimeUnit.SECONDS, new CompletionHandler<Integer, Object>() {
                @Override
                public void completed(Integer result, Object attachment) {
                    done.complete(new Object[]{result, attachment});
                }

                @Override
                public void failed(Throwable exc, Object attachment) {
                    done.completeExceptionally(exc);
                }
            });
            Object[] result = done.get(5, TimeUnit.SECONDS);
            assertEquals(5, result[0]);
            assertNull(result[1]);
            ByteBuffer read = ByteBuffer.allocate(5);
            while (read.hasRemaining()) accepted.read(read).get(5, TimeUnit.SECONDS);
            assertEquals("hello", new String(read.array()));
            // The accepted channel is not a try resource, so it is closed by hand.
            accepted.close();
        }
    }
}
