/*
 * Packs many unrelated helper roles into one class, chosen by the kind field and backed by two
 * untyped slots, primary and secondary, whose contents depend on the constructor used. Each method
 * casts those slots to the types its role needs, so a method works only on an instance built for
 * that role. For example, kind 17 wraps a kind 18 instance: get and put build a SizeConfigKey from
 * primary's KeyPool and hand it to the inner getEntry or putEntry, while removeLast drains through
 * removeLastValue. Other kinds cache hex digests of keys, count and release shared locks, keep
 * ordered buckets of decoder entries, relay data-fetch results, or merge window insets.
 */
package app.media2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import load.OrientationReader;
import load.ResourceEncoder;

import engine.CacheStrategy;
import engine.DataCacheKey;
import engine.FetcherCallback;
import com.bumptech.glide.load.engine.Resource;
import engine.SourceGenerator;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import util.Util;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.media.CompatWrapper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;
import androidx.lifecycle.LoaderCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import model.LoadData;
import model.ModelLoaderFactory;

import registry.DecoderEntry;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import bitmap.BufferedImageStream;
import bitmap.DecodeCallbacks;
import bitmap.DrawableResource;

import tasks.CancellableCall;

import viewbinding.ViewBinding;

import androidx.core.view.OnApplyWindowInsetsListener;
import insets.InsetsBuilderImpl;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import jobs.Cancellable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import recycle.KeyPool;
import recycle.LinkedEntry;
import recycle.PoolStrategy;
import recycle.Poolable;
import recycle.SizeConfigKey;

import pool.BaseKeyPool;

import app.util2.Semaphore;

import androidx.room.RoomDatabase;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.google.gson.internal.$Gson$Types;

import cache.DigestHolder;
import cache.LockPool;
import cache.WriteLock;

import factory.PoolFactory;

import androidx.collection.ArrayMap;


import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import provider.TypefaceResult;

import callbacks.PostedCallback;

import androidx.viewpager.widget.ViewPager;

import androidx.core.graphics.Insets;

@SuppressWarnings("rawtypes")
public final class MultiRoleHolder implements Cancellable, OnApplyWindowInsetsListener, OrientationReader,
        com.bumptech.glide.load.data.DataFetcher.DataCallback, PoolStrategy, ResourceEncoder, DecodeCallbacks,
        ViewBinding {

    // Selects which role this instance plays; set by each constructor.
    public int kind;
    /**
     * The first slot; its type depends on kind (for example the list head for kind 18, a KeyPool
     * for kind 17, an LruCache for kind 21). It is final, so each constructor assigns it exactly
     * once.
     */
    public final Object primary;
    /**
     * The second slot, paired with primary; for kind 17 it is a nested kind 18 instance that holds
     * the actual bitmap groups.
     */
    public Object secondary;

    /**
     * Picks both slots by kind: 21 gives an LruCache plus a digest-holder pool, 27 an
     * AtomicReference plus ArrayMap, 28 a bucket list plus entry map, 17 a KeyPool plus a nested
     * kind 18 map, 18 a list head plus HashMap, 19 a HashMap plus LockPool, and any other kind two
     * HashMaps.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        if (kind != 21) {
            if (kind != 27) {
                if (kind != 28) {
                    switch (kind) {
                        case 17:
                            primary = new KeyPool(0);
                            secondary = new MultiRoleHolder(18);
                            return;
                        case 18:
                            primary = new LinkedEntry(null);
                            secondary = new HashMap<>();
                            return;
                        case 19:
                            primary = new HashMap<>();
                            secondary = new LockPool(0);
                            return;
                        default:
                            primary = new HashMap<>();
                            secondary = new HashMap<>();
                            return;
                    }
                }
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                return;
            }
            primary = new AtomicReference<>();
            secondary = new ArrayMap();
            return;
        }
        // At most 1000 digest strings stay cached; the holder pool gets this instance through
        // PoolFactory.
        primary = new LruCache(1000L);
        // Pool of reusable digest holders.
        secondary = OoOoO0OoO0o0oOoO_2.pool(10, new PoolFactory(7, this));
    }

    /**
     * Walks buckets in list order, so results keep bucket priority. An entry qualifies when its
     * dataClass is the given class or a supertype and its resourceClass is the requested class or
     * a subtype; contains() drops repeats. Example: with buckets [a, b] both holding an entry for
     * resource class R, R is added once, when bucket a is scanned.
     */
    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (List<String>) primary) {
            List entries = (List) ((Map) secondary).get(bucket);
            // A bucket named in the list may have no entries yet; it is skipped.
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Needs an instance built from an EditText (kind 2), where primary is the text field and
     * secondary its emoji helper.
     */
    public final void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        TypedArray array = ((EditText) primary).getContext()
                .obtainStyledAttributes(set, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            // Attribute emojiCompatEnabled switches emoji support; it is on unless set otherwise.
            enabled = array.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)
                    ? array.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            array.recycle();
        }
        ((EmojiEditTextHelper) secondary).setEnabled(enabled);
    }

    /**
     * Appends a value to the group for key, linking a new group in at the tail (just before the
     * head sentinel) so it is the first one removeLastValue checks.
     */
    public final void putEntry(Poolable key, Object value) {
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            // Link the new entry in as the tail.
            LinkedEntry head = (LinkedEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) secondary).put(key, entry);
        } else {
            // An equal key already sits in the map, so the caller's key is offered back to its
            // pool instead of being kept.
            key.offer();
        }
        // The value list is created lazily. Values are appended and getEntry removes from the end,
        // so the latest put comes out first: put A then B under one key, and getEntry returns B.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Primary is the LoadData this callback belongs to and secondary the generator that started
     * it.
     */
    @Override
    public final void onDataReady(Object data) {
        SourceGenerator generator = (SourceGenerator) secondary;
        LoadData requestLoadData = (LoadData) this.primary;
        LoadData currentLoadData = generator.loadData;
        // A callback for a LoadData the generator no longer holds is ignored, so late results from
        // an earlier load do nothing.
        if (currentLoadData != null && currentLoadData == requestLoadData) {
            CacheStrategy diskCacheStrategy = generator.helper.diskCacheStrategy;
            // Cacheable non-null data is parked on the generator and the job is rescheduled; null
            // data or an uncacheable source goes straight to onDataFetcherReady with the
            // generator's originalKey.
            if (data != null
                    && diskCacheStrategy.isDataCacheable(requestLoadData.fetcher.getDataSource())) {
                generator.dataToCache = data;
                generator.callback.reschedule();
            } else {
                FetcherCallback callback = generator.callback;
                Key sourceKey = requestLoadData.sourceKey;
                com.bumptech.glide.load.data.SourceFetcher fetcher = requestLoadData.fetcher;
                callback.onDataFetcherReady(sourceKey, data, fetcher,
                        fetcher.getDataSource(), generator.originalKey);
            }
        }
    }

    /**
     * Takes one value from the group matching key, or null. The group moves right after the head,
     * so the groups removeLastValue reaches first are the ones least recently asked for.
     */
    public final Object getEntry(Poolable key) {
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            // A miss still creates and maps an empty group; that group then keeps the passed key,
            // which is not offered back.
            entry = new LinkedEntry(key);
            ((Map) secondary).put(key, entry);
        } else {
            // The map already owns an equal key, so the lookup key goes back to its pool.
            key.offer();
        }
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        // Move the entry to the head.
        LinkedEntry head = (LinkedEntry) this.primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object value;
        // Takes the last value, matching the append order in putEntry.
        if (size > 0) {
            ArrayList entryValues = entry.values;
            size--;
            value = entryValues.remove(size);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Secondary is the stream that recorded any IOException seen while decoding.
     */
    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) {
        try {
            IOException exception = ((ExceptionPassthroughInputStream) secondary).getException();
            if (exception != null) {
                if (bitmap != null) {
                    // The bitmap, if one was produced, goes back to the pool before the stored
                    // exception is rethrown.
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // Rethrows the checked IOException (or anything else caught) even though this method
            // declares no exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Result code 0 counts as success; both outcomes are posted to the Handler in secondary, so
     * the font callback runs on that handler's thread rather than the caller's.
     */
    public final void onTypefaceResult(TypefaceResult result) {
        int resultCode = result.resultCode;
        boolean success = resultCode == 0;
        Object callback = this.primary;
        if (success) {
            CompatWrapper fontCallback = (CompatWrapper) callback;
            ((Handler) secondary)
                    .post(new android.support.v4.media.TypefaceDelivery(this, fontCallback, result.typeface, 1));
        } else {
            CompatWrapper fontCallback = (CompatWrapper) callback;
            ((Handler) secondary).post(new PostedCallback(this, fontCallback, resultCode, 4));
        }
    }

    /**
     * First lets the pager handle the insets itself; if that consumes them, they are returned
     * unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect is allocated once in the constructor and overwritten on every call.
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) secondary).getChildCount();
        // Each child gets the same full insets, not what an earlier child left, and each side
        // keeps the smallest value any child returns. Example: pager top 24, children returning 24
        // and 0 make the final top 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) secondary)
                    .getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // Rebuilds the insets with the merged system window values, leaving the rest of applied as
        // it was.
        CompatWrapper builder = new CompatWrapper(applied);
        Insets systemInsets = Insets.of(left, top, right, bottom);
        ((InsetsBuilderImpl) builder.impl).setSystemWindowInsets(systemInsets);
        return builder.buildInsets();
    }

    /**
     * Borrows a DigestHolder from the pool in secondary, feeds the key into its digest and
     * hex-encodes the bytes. Each byte fills two chars: byte 0xA7 has value 167, so index 2i gets
     * HEX_CHARS[10] and index 2i+1 gets HEX_CHARS[7].
     */
    public final String calculateHexStringDigest(Key key) {
        Object pooled = ((Semaphore) secondary).acquire();
        OoOoO0OoO0o0oOoO_2.requireNonNull(pooled);
        DigestHolder holder = (DigestHolder) pooled;
        String s;
        // The finally returns the holder to the pool even when updateDiskCacheKey throws.
        try {
            key.updateDiskCacheKey(holder.digest);
            byte[] bytes = holder.digest.digest();
            char[] chars = Util.SHA_256_CHARS;
            // SHA_256_CHARS is one static buffer shared by all callers, so encoding and copying it
            // into a String run under that buffer's lock.
            synchronized (chars) {
                for (int i = 0; i < bytes.length; i++) {
                    int value = bytes[i] & 0xff;
                    int index = i * 2;
                    char[] hexChars = Util.HEX_CHARS;
                    chars[index] = hexChars[value >>> 4];
                    chars[index + 1] = hexChars[value & 0xf];
                }
                s = new String(chars);
            }
        } finally {
            ((Semaphore) secondary).release(holder);
        }
        return s;
    }

    /**
     * Primary is the buffered stream; markLimit becomes the length of its current buffer, set
     * while holding the stream's monitor.
     */
    @Override
    public final void onObtainBounds() {
        BufferedImageStream stream = (BufferedImageStream) this.primary;
        synchronized (stream) {
            stream.markLimit = stream.buf.length;
        }
    }

    public final InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) secondary;
        InputConnection result;
        // A null connection comes back as null without calling the emoji helper.
        if (connection == null) {
            result = null;
        } else {
            result = helper
                    .onCreateInputConnection(connection, info);
        }
        return result;
    }

    /**
     * Borrows a key from the pool, sets it to the exact size and config, and looks it up in the
     * nested grouped map; only an exact match on all three fields returns a bitmap, otherwise
     * null.
     */
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        SizeConfigKey key = (SizeConfigKey) ((KeyPool) this.primary)
                .get();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((MultiRoleHolder) secondary).getEntry(key);
    }

    /**
     * Pulls the Bitmap out of the BitmapDrawable, wraps it in a BitmapResource backed by the pool
     * in primary, and delegates to the encoder in secondary.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        return ((ResourceEncoder) secondary)
                .encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(),
                (BitmapPool) primary), file, options);
    }

    @Override
    public final int readOrientation(ImageHeaderParser parser) throws IOException {
        int kind = this.kind;
        Object source = this.primary;
        // Kind 12 holds a ByteBuffer; every other kind holds an InputStream. Both go back to their
        // start in finally, so the next parser reads from the beginning; the InputStream reset
        // needs a mark set before this call.
        switch (kind) {
            case 12:
                try {
                    return parser.getOrientation((ByteBuffer) source,
                            (ArrayPool) secondary);
                } finally {
                    ByteBufferUtil.rewind((ByteBuffer) source);
                }
            default:
                try {
                    return parser.getOrientation((InputStream) source,
                            (ArrayPool) secondary);
                } finally {
                    ((InputStream) source).reset();
                }
        }
    }

    /**
     * Walks backwards from the tail, taking the last value of the first group that still has one.
     * Empty groups met on the way are unlinked, removed from the map and their keys pooled;
     * reaching the head again means nothing is left and returns null.
     */
    public final Object removeLastValue() {
        LinkedEntry last;
        LinkedEntry head = last = (LinkedEntry) this.primary;
        while (true) {
            last = last.prev;
            boolean reachedHead = last.equals(head);
            Object value = null;
            if (reachedHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList entryValues = last.values;
                size--;
                value = entryValues.remove(size);
            }
            if (value != null) {
                return value;
            }
            // The entry is empty: unlink it and return its key to the pool.
            LinkedEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            Map entries = (Map) secondary;
            Object key = last.key;
            entries.remove(key);
            ((Poolable) key).offer();
        }
    }

    /**
     * Number-only listeners are returned as they are; every other listener is wrapped by the emoji
     * helper.
     */
    public final KeyListener getKeyListener(KeyListener listener) {
        return !(listener instanceof NumberKeyListener)
                ? ((EmojiEditTextHelper) secondary)
                .getKeyListener(listener) : listener;
    }

    @Override
    public final void onLoadFailed(Exception e) {
        SourceGenerator generator = (SourceGenerator) secondary;
        LoadData requestLoadData = (LoadData) this.primary;
        LoadData currentLoadData = generator.loadData;
        // The same stale-callback check as onDataReady; only the current load reports a failure,
        // keyed by originalKey.
        if (currentLoadData != null && currentLoadData == requestLoadData) {
            FetcherCallback callback = generator.callback;
            DataCacheKey originalKey = generator.originalKey;
            com.bumptech.glide.load.data.SourceFetcher fetcher = requestLoadData.fetcher;
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Groups the bitmap under a pooled key made from its width, height and config, so only bitmaps
     * matching all three share a group.
     */
    @Override
    public final void put(Bitmap bitmap) {
        BaseKeyPool keyPool = (KeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        SizeConfigKey key = (SizeConfigKey) keyPool.get();
        key.width = width;
        key.height = height;
        key.config = config;
        ((MultiRoleHolder) secondary).putEntry(key, bitmap);
    }

    /**
     * Kind 6 prints the lower and upper insets, kind 17 prints its nested map, and kind 18 lists
     * each group as key and value count.
     */
    @Override
    public final String toString() {
        int kind = this.kind;
        Object first = this.primary;
        switch (kind) {
            case 6:
                return "Bounds{lower=" + (Insets) first + " upper="
                        + (Insets) secondary + "}";
            case 17:
                return "AttributeStrategy:\n  " + (MultiRoleHolder) secondary;
            case 18:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    LinkedEntry head = (LinkedEntry) first;
                    LinkedEntry current = head.next;
                    int hadEntries = 0;
                    while (!current.equals(head)) {
                        builder.append('{');
                        builder.append(current.key);
                        builder.append(':');
                        ArrayList values = current.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        current = current.next;
                        hadEntries = 1;
                    }
                    // Trims the trailing ", " after the last group: two groups print as
                    // "GroupedLinkedMap( {k1:2}, {k2:1} )", and no groups as "GroupedLinkedMap(
                    // )".
                    if (hadEntries != 0) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Two colors sit at offsets 0 and 1.
     */
    public MultiRoleHolder(int startColor, int endColor) {
        kind = 4;
        primary = new int[]{startColor, endColor};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three colors sit at offsets 0, 0.5 and 1.
     */
    public MultiRoleHolder(int startColor, int centerColor, int endColor) {
        kind = 4;
        primary = new int[]{startColor, centerColor, endColor};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Holds the pager that onApplyWindowInsets dispatches to, and the Rect it reuses.
     */
    public MultiRoleHolder(ViewPager pager) {
        kind = 9;
        secondary = pager;
        primary = new Rect();
    }

    public MultiRoleHolder(IBinder binder, Bundle rootHints) {
        kind = 1;
        primary = new Messenger(binder);
        secondary = rootHints;
    }

    /**
     * Wraps the pool in a ModelLoaderFactory and uses the factory constructor, so the result is
     * kind 22.
     */
    public MultiRoleHolder(android.support.v4.media.session.PeerScan throwableListPool) {
        this(new ModelLoaderFactory(throwableListPool));
    }

    /**
     * Converts both animation bounds to compat Insets, which toString prints for kind 6.
     */
    public MultiRoleHolder(WindowInsetsAnimation.Bounds bounds) {
        kind = 6;
        primary = Insets.toCompatInsets(bounds.getLowerBound());
        secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    public MultiRoleHolder(EditText editText) {
        kind = 2;
        this.primary = editText;
        secondary = new EmojiEditTextHelper(editText);
    }

    public MultiRoleHolder(TextView textView) {
        kind = 3;
        Objects.requireNonNull(textView);
        this.primary = textView;
    }

    /**
     * Stores both slots as given.
     */
    public MultiRoleHolder(Object first, Object second, int kind) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Same as the three-argument form but takes the slots in the opposite order; the fourth int
     * only selects this overload and is never read.
     */
    public MultiRoleHolder(Object second, Object first, int kind, int unused) {
        this.kind = kind;
        secondary = second;
        primary = first;
    }

    /**
     * Keeps both the canonical form of the type and its raw class.
     */
    public MultiRoleHolder(Type type) {
        kind = 10;
        Objects.requireNonNull(type);
        primary = $Gson$Types.canonicalize(type);
        secondary = $Gson$Types.getRawType(type);
    }

    /**
     * Copies parallel lists into arrays; offsets needs at least as many items as colors, and a
     * null item fails when unboxed.
     */
    public MultiRoleHolder(ArrayList colors, ArrayList offsets) {
        kind = 4;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) offsets.get(i);
        }
    }

    public MultiRoleHolder(ModelLoaderFactory factory) {
        kind = 22;
        secondary = new LoaderCache(4);
        this.primary = factory;
    }

    /**
     * The set compares members by reference, not equals().
     */
    public MultiRoleHolder(RoomDatabase database) {
        kind = 7;
        this.primary = database;
        secondary = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /**
     * Decodes through ImageDecoder with a listener given the target size and options; any result
     * other than an AnimatedImageDrawable fails with IOException.
     */
    public static DrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height,
            Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new DrawableResource(2, (AnimatedImageDrawable) drawable);
    }

    /**
     * Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
     */
    public static String getBitmapString(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    public final void putResourceClasses(Class modelClass, Class resourceClass, Class transcodeClass, List classes) {
        // ArrayMap is not thread-safe, so writes lock the map; the key combines all three classes.
        synchronized ((ArrayMap) secondary) {
            ((ArrayMap) secondary).put(new MultiClassKey(modelClass, resourceClass, transcodeClass), classes);
        }
    }

    /**
     * A new bucket goes to the end of the priority list, so getResourceClasses scans it last. The
     * returned list is the live one held in the map, so callers add entries straight into it.
     */
    public final synchronized List getOrAddEntryList(String bucket) {
        if (!((List) primary).contains(bucket)) {
            ((List) primary).add(bucket);
        }
        List list = (List) ((Map) secondary).get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            ((Map) secondary).put(bucket, list);
        }
        return list;
    }

    @Override
    public final View getRoot() {
        return (FrameLayout) primary;
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return ((ResourceEncoder) secondary).getEncodeStrategy(options);
    }

    /**
     * Checks the cache under its lock but computes a missing digest outside it, so hashing does
     * not block other lookups. The result is put back even on a hit, which marks it as recently
     * used.
     */
    public final String getSafeKey(Key key) {
        String s;
        synchronized ((LruCache) primary) {
            s = (String) ((LruCache) primary).get(key);
        }
        if (s == null) {
            s = calculateHexStringDigest(key);
        }
        synchronized ((LruCache) primary) {
            ((LruCache) primary).put(key, s);
            return s;
        }
    }

    /**
     * Holders of a safe key are counted; each release lowers the count under this instance's lock.
     * Example: count 2 drops to 1 and the lock stays mapped; the next release reaches 0, removes
     * it and offers it to the pool. A count below 1 throws.
     */
    public final void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object found = ((Map) primary).get(safeKey);
            OoOoO0OoO0o0oOoO_2.requireNonNull(found);
            writeLock = (WriteLock) found;
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                WriteLock removed = (WriteLock) ((Map) primary)
                        .remove(safeKey);
                // Checks that the lock removed from the map is the one just counted down before
                // pooling it.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((LockPool) secondary).offer(removed);
            }
        }
        // Unlocking happens after the map's lock is released.
        writeLock.lock.unlock();
    }

    @Override
    public final String describeSize(int width, int height, Bitmap.Config config) {
        return getBitmapString(width, height, config);
    }

    /**
     * Synchronized on this, the same lock as getResourceClasses and getOrAddEntryList.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        return ((ModelLoaderFactory) primary).getDataClasses(modelClass);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final void cancel() {
        ((CancellableCall) primary).cancel();
    }

    @Override
    public final String describeBitmap(Bitmap bitmap) {
        return getBitmapString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Without an array pool a fresh array is allocated; otherwise one comes from the pool.
     */
    public final byte[] obtainByteArray(int size) {
        ArrayPool arrayPool = (ArrayPool) secondary;
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @Override
    public final Bitmap removeLast() {
        // Takes from the nested grouped map, so the bitmap comes from the least recently requested
        // group that still holds one.
        return (Bitmap) ((MultiRoleHolder) secondary).removeLastValue();
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast makes the call site infer RuntimeException, so no throws clause is needed; the
        // return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
