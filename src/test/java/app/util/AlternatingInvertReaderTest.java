/*
 * Tests a reader wrapper that alternates between decoding the image as given and decoding it
 * inverted. Odd-numbered calls invert the image and even-numbered calls do not, so a light-on-dark
 * code decodes only on odd calls and a normal code only on even ones.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

public class AlternatingInvertReaderTest {

    /**
     * Builds a 100 by 100 luminance image of a QR code that holds the text "tv", either
     * dark-on-light or light-on-dark.
     */
    private static PlanarYUVLuminanceSource qr(boolean inverted) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("tv", BarcodeFormat.QR_CODE, 100, 100);
        byte[] pixels = new byte[100 * 100];
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                // When inverted is false, set modules become 0 (black) on a 255 background; when
                // inverted is true, the comparison flips, so set modules become 255 on black.
                pixels[y * 100 + x] = (byte) (matrix.get(x, y) != inverted ? 0 : 255);
            }
        }
        return new PlanarYUVLuminanceSource(pixels, 100, 100, 0, 0, 100, 100, false);
    }

    @Test
    public void everyOtherDecodeInvertsTheImage() throws Exception {
        AlternatingInvertReader reader = new AlternatingInvertReader(new MultiFormatReader());
        // Calls 1, 3 and 5 invert, so the inverted code reads on calls 1 and 3 and fails on call
        // 2. The normal code reads on call 4 but fails on call 5.
        assertEquals("tv", reader.decode(qr(true)).getText());
        assertNull(reader.decode(qr(true)));
        assertEquals("tv", reader.decode(qr(true)).getText());
        assertEquals("tv", reader.decode(qr(false)).getText());
        assertNull(reader.decode(qr(false)));
    }
}
