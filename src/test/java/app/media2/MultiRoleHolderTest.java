/*
 * Exercises MultiRoleHolder, whose constructor arguments select the role an instance plays. The
 * roles include a bitmap pool strategy keyed by size and config, a safe-key generator and a lock
 * releaser. Others are decoder and class registries, a load-data callback, decode helpers, an
 * emoji edit text helper, a pager insets listener, an insets bounds wrapper and a posted typeface
 * callback. Each test builds a holder for one role and checks it through Glide, AndroidX and
 * platform types, reading its primary and secondary fields where the role keeps state there.
 */
package app.media2;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.graphics.*;
import android.graphics.drawable.*;
import android.text.method.*;
import android.os.*;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.widget.EditText;

import androidx.core.view.*;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.SourceFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.qianx624.android.tw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;

import bitmap.BufferedImageStream;
import cache.*;
import engine.*;
import provider.TypefaceResult;
import load.ResourceEncoder;
import model.*;
import registry.DecoderEntry;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHolderTest {

    /**
     * A 2x3 ARGB_8888 bitmap shared by the pool, decode-error, encode and PNG tests; its size and
     * config form one pool key.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);

    @Test
    public void bitmapPoolReusesLastInAndEvictsLeastRecentGroup() {
        MultiRoleHolder strategy = new MultiRoleHolder(17);
        Bitmap second = bitmap.copy(bitmap.getConfig(), false), other = Bitmap.createBitmap(4, 4, bitmap.getConfig());
        strategy.put(bitmap);
        strategy.put(second);
        strategy.put(other);
        // Groups print in the map's order, 2x3 first since it was added first, each with its count
        // of pooled bitmaps.
        assertEquals("AttributeStrategy:\n  GroupedLinkedMap( {[2x3], ARGB_8888:2}, {[4x4], ARGB_8888:1} )", strategy.toString());
        // A hit returns the last bitmap put under that key and marks the 2x3 group as recently
        // used; a key with nothing pooled returns null.
        assertSame(second, strategy.get(2, 3, bitmap.getConfig()));
        assertNull(strategy.get(9, 9, bitmap.getConfig()));
        // removeLast evicts from the least recently used group, so the untouched 4x4 goes first,
        // then the remaining 2x3, then null once the pool is empty.
        assertSame(other, strategy.removeLast());
        assertSame(bitmap, strategy.removeLast());
        assertNull(strategy.removeLast());
    }

    @Test
    public void safeKeysAreCachedSha256AndLastReleasePoolsTheLock() throws Exception {
        MultiRoleHolder generator = new MultiRoleHolder(21);
        // The key writes the single byte 'a' into the digest, so the expected value is the SHA-256
        // of "a", formatted as 64 zero-padded hex digits.
        Key key = digest -> digest.update((byte) 'a');
        String safeKey = generator.getSafeKey(key);
        assertEquals(String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest("a".getBytes()))), safeKey);
        // assertSame proves the second call returns the cached String instance, not a recomputed
        // equal one.
        assertSame("served from the cache", safeKey, generator.getSafeKey(key));

        MultiRoleHolder locker = new MultiRoleHolder(19);
        // The lock starts held with one interested thread, the state a key has when its last user
        // releases it.
        WriteLock lock = new WriteLock();
        lock.lock.lock();
        lock.interestedThreads = 1;
        Map locks = (Map) locker.primary;
        locks.put("k", lock);
        // Releasing the last interested thread unlocks the lock, removes its map entry and returns
        // the lock object to the pool.
        locker.release("k");
        assertTrue(locks.isEmpty());
        assertFalse(((ReentrantLock) lock.lock).isLocked());
        assertTrue(((LockPool) locker.secondary).pool.contains(lock));
        // A fresh WriteLock with no interested threads makes release throw IllegalStateException.
        locks.put("k", new WriteLock());
        assertThrows(IllegalStateException.class, () -> locker.release("k"));
    }

    @Test
    public void registriesListClassesInBucketOrderOnce() {
        // Entries are grouped by bucket name. Resource classes come back in bucket order, and
        // Bitmap appears once although two entries in the Bitmap bucket match a FileInputStream
        // source.
        MultiRoleHolder decoders = new MultiRoleHolder(28);
        decoders.getOrAddEntryList("Bitmap").add(new DecoderEntry(InputStream.class, Bitmap.class));
        decoders.getOrAddEntryList("Drawable").add(new DecoderEntry(InputStream.class, BitmapDrawable.class));
        decoders.getOrAddEntryList("Bitmap").add(new DecoderEntry(Object.class, Bitmap.class));
        assertEquals(Arrays.asList(Bitmap.class, BitmapDrawable.class), decoders.getResourceClasses(FileInputStream.class, Object.class));

        // The Object and String entries both handle a String model and both give File, so File is
        // listed once; the Integer entry does not match.
        ModelLoaderFactory factory = new ModelLoaderFactory(null);
        factory.entries.addAll(Arrays.asList(new Class[]{Object.class, File.class}, new Class[]{Integer.class, byte[].class}, new Class[]{String.class, File.class}));
        assertEquals(Arrays.asList(File.class), new MultiRoleHolder(factory).getDataClasses(String.class));
        MultiRoleHolder classes = new MultiRoleHolder(27);
        List list = new ArrayList();
        // putResourceClasses stores the given list itself in the ArrayMap, under a MultiClassKey
        // of the three classes.
        classes.putResourceClasses(String.class, Bitmap.class, Drawable.class, list);
        assertSame(list, ((ArrayMap) classes.secondary).get(new MultiClassKey(String.class, Bitmap.class, Drawable.class)));
    }

    @Test
    public void currentLoadDataIsCachedOrHandedOnStaleIgnored() {
        SourceGenerator generator = new SourceGenerator();
        generator.helper = new DecodeHelper();
        // This strategy caches only data whose source is 2, the value the remote fetcher reports.
        generator.helper.diskCacheStrategy = source -> source == 2;
        FetcherCallback callback = generator.callback = mock(FetcherCallback.class);
        SourceFetcher disk = () -> 1, remote = () -> 2;
        LoadData fromDisk = new LoadData(mock(Key.class), disk), fromRemote = new LoadData(null, remote);
        generator.loadData = fromDisk;
        // Data from a source the strategy does not cache goes straight to the callback, with the
        // load data's key, the fetcher and its source.
        new MultiRoleHolder(fromDisk, generator, 0).onDataReady("disk");
        verify(callback).onDataFetcherReady(fromDisk.sourceKey, "disk", disk, 1, null);
        generator.loadData = fromRemote;
        // Cacheable data is kept as dataToCache, and the callback is asked to reschedule instead
        // of receiving it.
        new MultiRoleHolder(fromRemote, generator, 0).onDataReady("remote");
        verify(callback).reschedule();
        assertEquals("remote", generator.dataToCache);
        // fromDisk is no longer the current load data, so this stale result causes no callback
        // call, which verifyNoMoreInteractions confirms at the end.
        new MultiRoleHolder(fromDisk, generator, 0).onDataReady("stale");
        Exception failure = new IOException();
        // A failure for the current load data is passed on with a null key, the exception, the
        // fetcher and its source.
        new MultiRoleHolder(fromRemote, generator, 0).onLoadFailed(failure);
        verify(callback).onDataFetcherFailed(null, failure, remote, 2);
        verifyNoMoreInteractions(callback);
    }

    @Test
    public void decodeErrorReturnsTheBitmapToThePoolAndIsRethrown() throws Exception {
        // Every call on this stream mock throws IOException; once wrapped, the failed read is
        // rethrown and also kept by the wrapper for the holder to find.
        InputStream broken = mock(InputStream.class, call -> { throw new IOException(); });
        ExceptionPassthroughInputStream failing = ExceptionPassthroughInputStream.obtain(broken);
        assertThrows(IOException.class, failing::read);
        BitmapPool pool = mock(BitmapPool.class);
        // On decode complete the holder finds the kept exception, puts the decoded bitmap back
        // into the pool and rethrows.
        assertThrows(IOException.class, () -> new MultiRoleHolder(null, failing, 0).onDecodeComplete(bitmap, pool));
        verify(pool).put(bitmap);
    }

    @Test
    public void decodeHelpersMarkRewindPoolArraysEncodeDrawablesAndRejectStillImages() throws Exception {
        BufferedImageStream stream = new BufferedImageStream();
        stream.buf = new byte[16];
        // onObtainBounds sets the mark limit to the current buffer length, 16 here.
        new MultiRoleHolder(stream, null, 0).onObtainBounds();
        assertEquals(16, stream.markLimit);

        ArrayPool arrays = mock(ArrayPool.class);
        byte[] pooled = new byte[8];
        when(arrays.get(5, byte[].class)).thenReturn(pooled);
        // With an array pool the array comes from the pool even though it holds 8 bytes, not 5;
        // with no pool a new array of exactly 5 is made.
        assertSame(pooled, new MultiRoleHolder(null, arrays, 0).obtainByteArray(5));
        assertEquals(5, new MultiRoleHolder(null, null, 0).obtainByteArray(5).length);

        ByteBuffer buffer = ByteBuffer.wrap(pooled);
        InputStream input = new ByteArrayInputStream(pooled);
        // Eight zero bytes match no known image header, so both readers report -1. The checks
        // after show the buffer is rewound to position 0 and the stream still has all 8 bytes.
        assertEquals(-1, new MultiRoleHolder(buffer, arrays, 12).readOrientation(new DefaultImageHeaderParser()));
        assertEquals(-1, new MultiRoleHolder(input, arrays, 13).readOrientation(new DefaultImageHeaderParser()));
        assertEquals(0, buffer.position());
        assertEquals(8, input.available());

        ResourceEncoder encoder = mock(ResourceEncoder.class);
        // The encoder agrees only when handed a resource wrapping the drawable's bitmap, so true
        // shows the holder unwrapped the BitmapDrawable before delegating.
        when(encoder.encode(argThat(resource -> ((Resource) resource).get() == bitmap), isNull(), isNull())).thenReturn(true);
        Resource drawable = mock(Resource.class);
        when(drawable.get()).thenReturn(new BitmapDrawable(null, bitmap));
        assertTrue(new MultiRoleHolder(mock(BitmapPool.class), encoder, 0).encode(drawable, null, null));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A still PNG does not decode to an animated drawable, so the animated decode rejects it
        // with an IOException naming the unexpected type.
        IOException still = assertThrows(IOException.class, () -> MultiRoleHolder.decodeAnimated(
                ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), 2, 3, new com.bumptech.glide.load.Options()));
        assertTrue(still.getMessage(), still.getMessage().startsWith("Received unexpected drawable type"));
    }

    @Test
    public void emojiAttributeAndKeysPagerInsetsBoundsAndPostedFontResults() {
        // The app's startup initializer sets EmojiCompat up before any edit text helper exists.
        EmojiCompat.init(new EmojiCompat.Config(loaded -> { }) { });
        MultiRoleHolder emoji = new MultiRoleHolder(new EditText(RuntimeEnvironment.getApplication()));
        // Setting emojiCompatEnabled to false in the attribute set disables the helper the holder
        // keeps in secondary.
        emoji.loadFromAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(((EmojiEditTextHelper) emoji.secondary).isEnabled());
        KeyListener digits = DigitsKeyListener.getInstance("0"), text = TextKeyListener.getInstance();
        // A DigitsKeyListener comes back unchanged, while a TextKeyListener is wrapped in a new
        // listener.
        assertSame(digits, emoji.getKeyListener(digits));
        assertNotSame(text, emoji.getKeyListener(text));

        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.addView(new View(pager.getContext()));
        pager.addView(new View(pager.getContext()));
        // The first child's listener consumes all insets, and with it the pager's returned top
        // inset drops from 48 to 0.
        ViewCompat.setOnApplyWindowInsetsListener(pager.getChildAt(0), (view, insets) -> WindowInsetsCompat.CONSUMED);
        WindowInsetsCompat top48 = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(androidx.core.graphics.Insets.of(0, 48, 0, 0)).build();
        assertEquals(0, new MultiRoleHolder(pager).onApplyWindowInsets(pager, top48).getSystemWindowInsetTop());
        assertEquals("Bounds{lower=Insets{left=0, top=1, right=0, bottom=0} upper=Insets{left=0, top=48, right=0, bottom=0}}",
                new MultiRoleHolder(new WindowInsetsAnimation.Bounds(Insets.of(0, 1, 0, 0), Insets.of(0, 48, 0, 0))).toString());

        android.support.v4.media.CompatWrapper font = mock(android.support.v4.media.CompatWrapper.class);
        // Results go through a handler on the main looper, so the font callback sees nothing until
        // the looper idles.
        MultiRoleHolder request = new MultiRoleHolder(font, new Handler(Looper.getMainLooper()), 0);
        // A null typeface with reason 3 is reported as a failure carrying 3; a real typeface with
        // reason 0 is reported as retrieved.
        request.onTypefaceResult(new TypefaceResult(null, 3));
        request.onTypefaceResult(new TypefaceResult(Typeface.DEFAULT, 0));
        verifyNoInteractions(font);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        verify(font).onTypefaceRequestFailed(3);
        verify(font).onTypefaceRetrieved(Typeface.DEFAULT);
    }
}
