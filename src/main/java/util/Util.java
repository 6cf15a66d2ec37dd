package util;

import android.graphics.Bitmap;

/**
 * Shared buffers for hex digests and the bitmap size helper.
 */
public final class Util {

    /**
     * Indexed by a nibble from 0 to 15. Example: the byte 0xAF gives 'a' and then 'f'.
     */
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    // Two hex chars for each of the 32 bytes of a SHA-256 digest.
    public static final char[] SHA_256_CHARS = new char[64];

    public static int getBitmapByteSize(Bitmap bitmap) {
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }
}
