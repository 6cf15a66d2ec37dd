/*
 * Holds two untyped slots, primary and secondary, and a kind code, and serves many unrelated roles
 * depending on which constructor filled the slots. Each method casts the slots to the types it
 * expects, so a method called on a holder built for another role fails with ClassCastException.
 * The static helpers share one holder, Notifier.INSTANCE, keeping the current toast in secondary
 * and the current progress dialog in primary. Other roles include a jsoup visitor that either
 * extracts text or serializes HTML, a synchronized task queue with a head and a tail, a servlet
 * config view, barcode callback forwarding, permission request setup and waiting on a Future.
 */
package app.ui.binding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.CustomFabBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.BaseTask;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.qianx624.android.tw.R;

import org.bouncycastle.util.Pack;
import org.jsoup.SerializationException;
import org.jsoup.nodes.Document.OutputSettings;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.select.NodeVisitor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import cache.SizedCache;

import codec.StringCodec;

import common.Res;

import databinding.ViewProgressBinding;

import draw.DrawController;

import geometry.Endpoint;

import html.JsoupInternals;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import notify.Notifier;

import server.InitParams;
import server.ServletInfo;

import store.EntryStore;

import task.Task;

import text.Strings;

import viewbinding.ViewBinding;

public final class MultiHolder implements ViewBinding, OnApplyWindowInsetsListener, BarcodeCallback, ServletConfig, NodeVisitor {
    /**
     * Chooses the branch in head, tail, getRoot and getRootLayout; the other methods ignore it and
     * rely only on what the constructor stored.
     */
    public final int kind;
    /**
     * Meaning depends on the constructor, for example the queue head, a Future, an output
     * StringBuilder or the current progress dialog.
     */
    public Object primary;
    /**
     * Meaning depends on the constructor, for example the queue tail, a recorded exception,
     * OutputSettings or the current toast.
     */
    public Object secondary;

    /**
     * Kind 21 gets a SizedCache of size 1 and an EntryStore; every other kind gets two empty
     * Rects.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        if (kind != 21) {
            this.primary = new Rect();
            this.secondary = new Rect();
            return;
        }
        this.primary = new SizedCache(1);
        this.secondary = new EntryStore();
    }

    /**
     * Cancels the previous toast first, so at most one is shown; a null or empty message only
     * cancels it. The StringCodec.decode result is appended unless the message already contains it
     * or App.instance.plainToast is true.
     */
    public static void showToast(String message) {
        MultiHolder holder = Notifier.INSTANCE;
        Toast current = (Toast) holder.secondary;
        if (current != null) {
            current.cancel();
        }
        if (!TextUtils.isEmpty(message)) {
            String text = Strings.builderOf(message)
                    .append(message.contains(StringCodec.decode(""))
                    || App.instance.plainToast ? ""
                    : StringCodec.decode("")).toString();
            Toast toast = Toast.makeText(App.instance, text, Toast.LENGTH_LONG);
            // Stored before show() so the next call can cancel it.
            holder.secondary = toast;
            toast.show();
        }
    }

    /**
     * Dismisses the dialog already held in the shared holder's primary before replacing it, so no
     * earlier dialog is left showing.
     */
    public static void showProgress(Context context) {
        dismissProgress();
        MultiHolder holder = Notifier.INSTANCE;
        // Inflated with a null parent because the dialog, not a container, becomes the owner of
        // the view.
        ViewProgressBinding binding = ViewProgressBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_progress, null, false));
        Dialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.root)
                .create();
        holder.primary = dialog;
        // Transparent window background leaves only the inflated progress view visible;
        // getWindow() is available because create() has already run.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((AlertDialog) holder.primary).show();
    }

    /**
     * Adds every point to the viewfinder of the DecoratedBarcodeView in secondary, then forwards
     * the whole list once to the callback in primary.
     */
    @Override
    public final void possibleResultPoints(List list) {
        for (ResultPoint point : (List<ResultPoint>) list) {
            ViewfinderView viewFinder = ((DecoratedBarcodeView) this.secondary).getViewFinder();
            viewFinder.addPossibleResultPoint(point);
        }
        ((BarcodeCallback) this.primary).possibleResultPoints(list);
    }

    @Override
    public final String getInitParameter(String str) {
        // Null when the key is absent or the InitParams has no map.
        HashMap map = ((InitParams) this.primary).params;
        return map == null ? null : (String) map.get(str);
    }

    @Override
    public final Enumeration getInitParameterNames() {
        HashMap map = ((InitParams) this.primary).params;
        // An absent map yields an empty enumeration rather than null.
        return Collections.enumeration(map == null ? Collections.EMPTY_LIST : map.keySet());
    }

    /**
     * Both branches return primary as a FrameLayout, whatever the kind.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    @Override
    public final ServletContext getServletContext() {
        return ((InitParams) this.primary).config.context;
    }

    @Override
    public final String getServletName() {
        return ((ServletInfo) this.secondary).name;
    }

    public final FrameLayout getRootLayout() {
        switch (kind) {
            case 0:
                return (FrameLayout) this.primary;
            default:
                return (FrameLayout) this.primary;
        }
    }

    /**
     * For kind 18, the tail of a block element adds the gap that head does not. Tracing
     * "<p>a</p>b": head of "a" gives "a", tail of p sees a following text node and a non-space
     * last char, so it appends a space, then head of "b" gives "a b".
     */
    @Override
    public final void tail(Node _node, int depth) {
        switch (kind) {
            case 18:
                // Separate block elements from following text with a space
                if (_node instanceof Element
                        && ((Element) _node).tag().isBlock()
                        && _node.nextSibling() instanceof TextNode
                        && !JsoupInternals.lastCharIsWhitespace((StringBuilder) this.primary)) {
                    ((StringBuilder) this.primary).append(' ');
                }
                return;
            default:
                // Text nodes are skipped because they have no closing part; other nodes write
                // their closing markup to the Appendable in primary using the OutputSettings in
                // secondary.
                if (!_node.nodeName().equals("#text")) {
                    try {
                        JsoupInternals.outerHtmlTail(_node, (Appendable) this.primary, depth, (OutputSettings) this.secondary);
                    } catch (IOException e) {
                        // The visitor signature cannot throw IOException, so it is wrapped in the
                        // unchecked SerializationException.
                        throw new SerializationException(e);
                    }
                }
                return;
        }
    }

    /**
     * Splits the requested permissions into normal and special sets and hands both to
     * PermissionBuilder; i is the device SDK level and i2 is the app's target SDK.
     */
    public final PermissionBuilder buildPermissionRequest(String... strArr) {
        // LinkedHashSet below drops duplicates while keeping the first-seen order.
        List unmodifiableList = ArraysKt.asList(Arrays.copyOf(strArr, strArr.length));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        int i = Build.VERSION.SDK_INT;
        Context context = (FragmentActivity) this.primary;
        // With no activity the fragment must be set, otherwise checkNotNull throws.
        if (context == null) {
            Fragment fragment = (Fragment) this.secondary;
            Intrinsics.checkNotNull(fragment);
            context = fragment.requireContext();
        }
        int i2 = context.getApplicationInfo().targetSdkVersion;
        for (String str : (List<String>) unmodifiableList) {
            if (PermissionMapKt.getAllSpecialPermissions().contains(str)) {
                linkedHashSet2.add(str);
                continue;
            }
            linkedHashSet.add(str);
        }
        // Background location is requested as a normal runtime permission on API 29, or on API 30
        // when the target is below 30; for example a device at 30 with target 29 moves it to the
        // normal set.
        if (linkedHashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (i == 29 || (i == 30 && i2 < 30))) {
            linkedHashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            linkedHashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // Notifications become a normal permission only when both device and target are at least
        // 33; otherwise they stay special.
        if (linkedHashSet2.contains("android.permission.POST_NOTIFICATIONS") && i >= 33 && i2 >= 33) {
            linkedHashSet2.remove("android.permission.POST_NOTIFICATIONS");
            linkedHashSet.add("android.permission.POST_NOTIFICATIONS");
        }
        // One of activity or fragment may be null here, matching the kind 12 constructors that set
        // only one.
        return new PermissionBuilder((FragmentActivity) this.primary, (Fragment) this.secondary, linkedHashSet, linkedHashSet2);
    }

    /**
     * Traces to frameDelay = max(33, 40) = 40 ms, maxDelay = 40 × 2.5 = 100 ms and minDelay = 16
     * ms, then runs the Runnable in primary; a null secondary throws before anything is set.
     */
    public final void setAnimationTiming() {
        DrawController timer = (DrawController) this.secondary;
        Objects.requireNonNull(timer);
        timer.maxDelay = (long) ((timer.frameDelay = Math.max(33L,
                (long) (16L * 2.5F))) * 2.5F);
        timer.minDelay = Math.max(16L, 15L);
        ((Runnable) this.primary).run();
    }

    /**
     * primary is a nested holder whose own primary is the button; INVISIBLE keeps its layout
     * space, unlike GONE.
     */
    public final void hideButton() {
        ((FloatingActionButton) ((MultiHolder) this.primary).primary).setVisibility(View.INVISIBLE);
    }

    /**
     * For kind 18, text nodes are appended in normalised form and block or br elements add a
     * separating space. Tracing "a<br>b": "a", then br sees a non-empty builder ending in a letter
     * and appends a space, then "a b". An empty builder never gets a leading space.
     */
    @Override
    public final void head(Node _node, int depth) {
        switch (kind) {
            case 18:
                if (_node instanceof TextNode) {
                    TextNode textNode = (TextNode) _node;
                    JsoupInternals.appendNormalisedText((StringBuilder) this.primary, textNode);
                } else if (_node instanceof Element) {
                    Element element = (Element) _node;
                    if (((StringBuilder) this.primary).length() > 0) {
                        Tag tag = element.tag();
                        if ((tag.isBlock() || tag.getName().equals("br"))
                                && !JsoupInternals.lastCharIsWhitespace((StringBuilder) this.primary)) {
                            ((StringBuilder) this.primary).append(' ');
                        }
                    }
                }
                return;
            default:
                try {
                    // Writes the opening markup; IOException is wrapped for the same reason as in
                    // tail.
                    JsoupInternals.outerHtmlHead(_node, (Appendable) this.primary, depth, (OutputSettings) this.secondary);
                    return;
                } catch (IOException e) {
                    throw new SerializationException(e);
                }
        }
    }

    /**
     * Both slots stay null; callers must fill them before any method that casts them.
     */
    public MultiHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kind 6 with start in primary and end in secondary; a null endpoint throws
     * NullPointerException.
     */
    public MultiHolder(Endpoint start, Endpoint end) {
        this.kind = 6;
        Objects.requireNonNull(start);
        Objects.requireNonNull(end);
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.primary = start;
        this.secondary = end;
    }

    /**
     * Kind 11 holding a texture in secondary and leaving primary null; the holder constructor
     * fills the other slot instead.
     */
    public MultiHolder(SurfaceTexture surfaceTexture) {
        this.kind = 11;
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.secondary = surfaceTexture;
    }

    public MultiHolder(SurfaceHolder surfaceHolder) {
        this.kind = 11;
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.primary = surfaceHolder;
    }

    /**
     * Kind 12 with only the fragment set; buildPermissionRequest falls back to it when primary is
     * null.
     */
    public MultiHolder(Fragment fragment) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.secondary = fragment;
    }

    public MultiHolder(FragmentActivity activity) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.primary = activity;
    }

    /**
     * Kind 2 with the button in primary, the slot hideButton reads through a nested holder.
     */
    public MultiHolder(CustomFabBehavior behavior, FloatingActionButton button) {
        this.kind = 2;
        this.secondary = behavior;
        this.primary = button;
    }

    public MultiHolder(Object callback, Object callback2, int kind) {
        this.kind = kind;
        this.primary = callback;
        this.secondary = callback2;
    }

    /**
     * Same as the three-argument form, but the first argument goes to secondary and the second to
     * primary.
     */
    public MultiHolder(Object callback, Object callback2, int kind, int i2) {
        this.kind = kind;
        this.secondary = callback;
        this.primary = callback2;
    }

    /**
     * Kind 19 serializes HTML into accum; prepareEncoder runs once here before any node is
     * visited.
     */
    public MultiHolder(StringBuilder accum, OutputSettings outputSettings) {
        this.kind = 19;
        this.primary = accum;
        this.secondary = outputSettings;
        JsoupInternals.prepareEncoder(outputSettings);
    }

    /**
     * Kind 16 with the same object in both slots.
     */
    public MultiHolder(ServletInfo servletInfo) {
        this.kind = 16;
        this.secondary = servletInfo;
        this.primary = servletInfo;
    }

    /**
     * Returns only the resource string when the message is null or empty; otherwise, for a message
     * "timeout" it returns the string, a newline, then "timeout".
     */
    public static String buildErrorMessage(int resId, Throwable th) {
        String message = th.getMessage();
        if (TextUtils.isEmpty(message)) {
            return Res.getString(resId);
        }
        return Res.getString(resId) + "\n" + message;
    }

    /**
     * Zero means no error, so nothing is shown.
     */
    public static void showErrorIfAny(int resId) {
        if (resId != 0) {
            showToast(Res.getString(resId));
        }
    }

    /**
     * Any exception from dismiss is ignored, so callers can call this unconditionally; the stored
     * reference is not cleared.
     */
    public static void dismissProgress() {
        MultiHolder holder = Notifier.INSTANCE;
        try {
            if ((AlertDialog) holder.primary != null) {
                ((AlertDialog) holder.primary).dismiss();
            }
        } catch (Exception e) {}
    }

    /**
     * Pops the head, returning null when the queue is empty; when the last task is removed the
     * tail is cleared too, so enqueue sees an empty queue.
     */
    public final synchronized Task getHead() {
        Object head = this.primary;
        Task task = (Task) head;
        if ((Task) head != null
                && (this.primary = ((Task) head).next) == null) {
            this.secondary = null;
        }
        return task;
    }

    /**
     * Appends at the tail; a head without a tail is an inconsistent queue and throws. notifyAll
     * wakes any thread in waitForHead.
     */
    public final synchronized void enqueue(Task task) {
        if (((Task) this.secondary) != null) {
            ((Task) this.secondary).next = task;
            this.secondary = task;
        } else if (((Task) this.primary) != null) {
            throw new IllegalStateException("Head present, but no tail");
        } else {
            this.secondary = task;
            this.primary = task;
        }
        notifyAll();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // A new RelativePadding built from the stored one is passed on each call, so the listener
        // works on its own instance.
        return ((ViewUtils.OnApplyWindowInsetsListener) this.primary)
                .onApplyWindowInsets(view, windowInsets, new RelativePadding((RelativePadding) this.secondary));
    }

    /**
     * Its only effect is a NullPointerException when primary is null.
     */
    public final void checkNested() {
        ((MultiHolder) this.primary).getClass();
    }

    // Multiplies the 16-byte block using the precomputed lookup table held in secondary
    public final void mixBlock(byte[] data) {
        // Table rows are indexed by byte value; masking with 0xff maps a signed byte such as -1 to
        // row 255. Each row is a pair of longs, high word then low word.
        long[] bs = ((long[][]) this.secondary)[data[15] & 0xff];
        long l = bs[0];
        long l2 = bs[1];
        // Walks the remaining bytes from 14 down to 0, shifting the 128-bit value (high in l, low
        // in l2) right by 8 bits and XORing in the row for the next byte.
        for (int i3 = 14; i3 >= 0; i3--) {
            bs = ((long[][]) this.secondary)[data[i3] & 0xff];
            // l4 keeps the 8 bits shifted out of the low word; XORing l4 and its shifts by 1, 2
            // and 7 folds them back into the high word.
            long l4 = l2 << 56;
            l2 = (l2 >>> 8 | l << 56) ^ bs[1];
            l = l >>> 8 ^ bs[0] ^ l4 ^ l4 >>> 1 ^ l4 >>> 2 ^ l4 >>> 7;
        }
        // The product overwrites the block in place, high word in bytes 0 to 7.
        Pack.longToBigEndian(l, data, 0);
        Pack.longToBigEndian(l2, data, 8);
    }

    /**
     * Blocks until the Future completes; interruption or failure records the exception in
     * secondary and returns null, as does a null Future. CancellationException is not caught and
     * propagates.
     */
    public final Object awaitResult() {
        Object future = this.primary;
        if ((Future) future != null) {
            try {
                return ((Future) future).get();
            } catch (InterruptedException | ExecutionException e) {
                this.secondary = e;
                return null;
            }
        }
        return null;
    }

    /**
     * Waits at most one second and only once, so it can still return null after a timeout; wait
     * releases the monitor so enqueue can run.
     */
    public final synchronized Task waitForHead() throws InterruptedException {
        if (((Task) this.primary) == null) {
            wait(1000);
        }
        return getHead();
    }

    /**
     * A previously recorded error gives false without waiting; otherwise it blocks on get.
     * Cancellation returns false without recording anything, while any other failure is stored in
     * secondary.
     */
    public final boolean isSucceeded() {
        if ((Throwable) this.secondary != null) {
            return false;
        }
        try {
            ((Future) this.primary).get();
            return true;
        } catch (CancellationException unused) {
        } catch (Exception e) {
            this.secondary = e;
        }
        return false;
    }

    /**
     * Builds a chain: the first callback becomes the head in primary, each later one is linked
     * from the previous tail's next, and secondary always holds the newest.
     */
    public final void setCallback(BaseTask callback) {
        if (((BaseTask) this.primary) == null) {
            this.primary = callback;
        }
        BaseTask callback2 = (BaseTask) this.secondary;
        if (callback2 != null) {
            callback2.next = callback;
        }
        this.secondary = callback;
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        ((BarcodeCallback) this.primary).barcodeResult(result);
    }
}
