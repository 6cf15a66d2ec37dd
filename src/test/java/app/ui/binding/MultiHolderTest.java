/*
 * Exercises MultiHolder, which each test builds through a different constructor before calling the
 * matching method. The roles covered are toast and progress helpers, jsoup node visitors, a
 * servlet config view, barcode and permission glue, a task queue, animation timing, a GCM block
 * multiply, insets and button helpers and a future wrapper. Several roles keep state in the public
 * primary and secondary fields, and the progress helpers share the dialog slot in
 * Notifier.INSTANCE.primary.
 */
package app.ui.binding;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewUtils;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.request.RequestNormalPermissions;
import com.qianx624.android.tw.R;

import org.bouncycastle.crypto.modes.gcm.Tables4kGCMMultiplier;
import org.jsoup.Jsoup;
import org.jsoup.SerializationException;
import org.jsoup.nodes.Document;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.LockSupport;

import draw.DrawController;
import geometry.Endpoint;
import notify.Notifier;
import server.ServletInfo;
import task.Task;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {

    @Test
    public void toastAndErrorText() {
        MultiHolder.showToast("a");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("a", ShadowToast.getTextOfLatestToast());
        // Toasts are shown with LENGTH_LONG.
        assertEquals(Toast.LENGTH_LONG, first.getDuration());
        MultiHolder.showToast("b");
        // Showing a new toast cancels the one before it.
        assertTrue(shadowOf(first).isCancelled());
        // Empty text cancels the current toast without showing a new one, so the count stays at 2
        // and the latest toast, "b", is now cancelled.
        MultiHolder.showToast("");
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        // A message is joined to the resource text with a newline; new Exception() has a null
        // message, so only "Cancel" remains.
        assertEquals("Cancel\nx", MultiHolder.buildErrorMessage(android.R.string.cancel, new Exception("x")));
        assertEquals("Cancel", MultiHolder.buildErrorMessage(android.R.string.cancel, new Exception()));
        // A resource id of 0 shows nothing, while a real id shows its text.
        MultiHolder.showErrorIfAny(0);
        assertEquals(2, ShadowToast.shownToastCount());
        MultiHolder.showErrorIfAny(android.R.string.cancel);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressDialogShowsTheBarAndIsDismissed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The shared dialog slot is cleared first, so dismissProgress must cope with having
        // nothing to dismiss.
        Notifier.INSTANCE.primary = null;
        MultiHolder.dismissProgress();
        MultiHolder.showProgress(activity);
        AlertDialog first = (AlertDialog) Notifier.INSTANCE.primary;
        assertTrue(first.isShowing());
        assertTrue(first.findViewById(R.id.progressBar) instanceof ProgressBar);
        // A second showProgress hides the dialog already showing and puts a new one in the slot.
        MultiHolder.showProgress(activity);
        assertFalse(first.isShowing());
        MultiHolder.dismissProgress();
        // dismissProgress acts on whatever dialog the slot holds now, which is the second one.
        assertFalse(((AlertDialog) Notifier.INSTANCE.primary).isShowing());
    }

    @Test
    public void htmlVisitorsCollectTextAndSerialise() {
        Document document = Jsoup.parseBodyFragment("<p>a</p>b<br>c");
        StringBuilder text = new StringBuilder();
        // The paragraph boundary and the br each become a single space, so "<p>a</p>b<br>c"
        // collects to "a b c".
        NodeTraversor.traverse(new MultiHolder(text, null, 18), document.body());
        assertEquals("a b c", text.toString());
        StringBuilder html = new StringBuilder();
        // With pretty printing off no whitespace is added, so the markup comes back exactly as
        // parsed inside body.
        NodeTraversor.traverse(new MultiHolder(html, document.outputSettings().prettyPrint(false)), document.body());
        assertEquals("<body><p>a</p>b<br>c</body>", html.toString());
        // Every call on this Appendable throws IOException, which the visitor must surface as
        // jsoup's unchecked SerializationException.
        Appendable failing = mock(Appendable.class, invocation -> {
            throw new IOException();
        });
        assertThrows(SerializationException.class,
                () -> NodeTraversor.traverse(new MultiHolder(failing, document.outputSettings(), 19), document.body()));
    }

    @Test
    public void servletConfigReadsTheInitParameters() {
        ServletInfo info = new ServletInfo();
        MultiHolder config = new MultiHolder(info);
        // With no params set, a lookup gives null and the name enumeration is empty.
        assertNull(config.getInitParameter("a"));
        assertFalse(config.getInitParameterNames().hasMoreElements());
        // The map is replaced after the config was built and the config still sees it, so lookups
        // read info.params on each call.
        info.params = new HashMap<>(Map.of("a", "1"));
        assertEquals("1", config.getInitParameter("a"));
        assertEquals(List.of("a"), Collections.list(config.getInitParameterNames()));
    }

    @Test
    public void scannerRolesCheckTheSurfaceAndForwardPoints() {
        // A null SurfaceTexture is rejected in the constructor with this exact message.
        assertEquals("surfaceTexture may not be null", assertThrows(IllegalArgumentException.class,
                () -> new MultiHolder((SurfaceTexture) null)).getMessage());
        DecoratedBarcodeView view = mock(DecoratedBarcodeView.class);
        ViewfinderView finder = mock(ViewfinderView.class);
        when(view.getViewFinder()).thenReturn(finder);
        BarcodeCallback delegate = mock(BarcodeCallback.class);
        ResultPoint point = new ResultPoint(1, 2);
        // Each point of the list reaches the view finder, twice for this two-point list, and the
        // whole list reaches the delegate.
        new MultiHolder(delegate, view, 0).possibleResultPoints(List.of(point, point));
        verify(finder, times(2)).addPossibleResultPoint(point);
        verify(delegate).possibleResultPoints(List.of(point, point));
    }

    @Test
    public void permissionRequestSplitsBySdkAndChainsTasks() {
        MultiHolder holder = new MultiHolder(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // SDK_INT is overwritten by reflection, so the split between normal and special
        // permissions follows the level set here.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        PermissionBuilder request = holder.buildPermissionRequest(CAMERA, POST_NOTIFICATIONS, SYSTEM_ALERT_WINDOW);
        // At level 33 CAMERA and POST_NOTIFICATIONS count as normal, while SYSTEM_ALERT_WINDOW
        // goes to the special set.
        assertEquals(Set.of(CAMERA, POST_NOTIFICATIONS), request.normalPermissions);
        assertEquals(Set.of(SYSTEM_ALERT_WINDOW), request.specialPermissions);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        request = holder.buildPermissionRequest(ACCESS_BACKGROUND_LOCATION);
        assertEquals(Set.of(ACCESS_BACKGROUND_LOCATION), request.normalPermissions);
        // The first callback set becomes primary and the second is linked as its next.
        MultiHolder chain = new MultiHolder(0, 0);
        RequestNormalPermissions first = new RequestNormalPermissions(request), second = new RequestNormalPermissions(request);
        chain.setCallback(first);
        chain.setCallback(second);
        assertSame(first, chain.primary);
        assertSame(second, first.next);
    }

    @Test
    public void queueHandsOutTasksInOrderAndWaitsForOne() throws InterruptedException {
        MultiHolder queue = new MultiHolder(0, 0);
        Task a = new Task(), b = new Task(), c = new Task();
        queue.enqueue(a);
        queue.enqueue(b);
        // getHead hands tasks out in enqueue order, a first, then b.
        assertSame(a, queue.getHead());
        assertSame(b, queue.getHead());
        // The queue is empty here, so this call gives null.
        assertNull(queue.waitForHead());
        new Thread(() -> {
            LockSupport.parkNanos(100_000_000L);
            queue.enqueue(c);
        }).start();
        long start = System.nanoTime();
        // c is enqueued from another thread after about 100 ms, and the waiting call must return
        // it within 0.9 s.
        assertSame(c, queue.waitForHead());
        assertTrue(System.nanoTime() - start < 900_000_000L);
        // Once primary holds a task, enqueue refuses further tasks with IllegalStateException.
        queue.primary = a;
        assertThrows(IllegalStateException.class, () -> queue.enqueue(new Task()));
    }

    @Test
    public void animationTimingSetsTheDelaysAndRuns() {
        DrawController timer = new DrawController();
        Runnable next = mock(Runnable.class);
        // setAnimationTiming sets frameDelay 40, maxDelay 100 and minDelay 16 on the controller
        // and runs the given Runnable.
        new MultiHolder(next, timer, 0).setAnimationTiming();
        assertEquals(List.of(40L, 100L, 16L), List.of(timer.frameDelay, timer.maxDelay, timer.minDelay));
        verify(next).run();
    }

    @Test
    public void blockMixMatchesTheGcmTableMultiplier() {
        // Fixed seeds make both 16-byte blocks the same on every run.
        byte[] h = new byte[16], x = new byte[16];
        new Random(7).nextBytes(h);
        new Random(8).nextBytes(x);
        Tables4kGCMMultiplier multiplier = new Tables4kGCMMultiplier();
        multiplier.init(h);
        byte[] expected = x.clone();
        // The reference result comes from the library multiplier's multiplyH applied to a copy of
        // x.
        multiplier.multiplyH(expected);
        // mixBlock must produce the same bytes in x, in place, from a private field of the
        // multiplier read by reflection after init(h) has run.
        new MultiHolder(null, ReflectionHelpers.getField(multiplier, "T"), 0).mixBlock(x);
        assertArrayEquals(expected, x);
    }

    @Test
    public void viewRolesCopyThePaddingAndHideTheButton() {
        ViewUtils.RelativePadding saved = new ViewUtils.RelativePadding(1, 2, 3, 4);
        ViewUtils.RelativePadding[] seen = new ViewUtils.RelativePadding[1];
        ViewUtils.OnApplyWindowInsetsListener handler = (view, insets, padding) -> {
            seen[0] = padding;
            return insets;
        };
        // The handler receives a new padding object carrying the saved values: the third
        // constructor argument, 3, comes back as end. A null view is accepted.
        new MultiHolder(handler, saved, 0).onApplyWindowInsets(null, WindowInsetsCompat.CONSUMED);
        assertNotSame(saved, seen[0]);
        assertEquals(3, seen[0].end);
        FloatingActionButton button = mock(FloatingActionButton.class);
        // The button is reached through an inner holder, and hideButton makes it INVISIBLE rather
        // than GONE.
        new MultiHolder(new MultiHolder(null, button), null, 0).hideButton();
        verify(button).setVisibility(View.INVISIBLE);
        // This constructor fails at once with a NullPointerException when its second argument is
        // null.
        assertThrows(NullPointerException.class, () -> new MultiHolder(new Endpoint(), null));
    }

    @Test
    public void futureWrapperKeepsTheFailure() {
        MultiHolder done = new MultiHolder(CompletableFuture.completedFuture("v"), null, 0);
        // A completed future yields its value and counts as succeeded.
        assertEquals("v", done.awaitResult());
        assertTrue(done.isSucceeded());
        IOException cause = new IOException();
        MultiHolder failed = new MultiHolder(CompletableFuture.failedFuture(cause), null, 0);
        // A failed future yields null, and the ExecutionException its get throws is kept in
        // secondary with the original IOException as its cause.
        assertNull(failed.awaitResult());
        assertSame(cause, ((ExecutionException) failed.secondary).getCause());
        assertFalse(failed.isSucceeded());
    }
}
