/*
 * Makes the barcode decoder feed inverted and original luminance images in turn, one per toBitmap
 * call, so repeated attempts also match light-on-dark codes.
 */
package app.util;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public final class AlternatingInvertReader extends Decoder {
    public boolean invertNext = true;

    public AlternatingInvertReader(MultiFormatReader reader) {
        super(reader);
    }

    @Override
    public final BinaryBitmap toBitmap(LuminanceSource source) {
        // The first call inverts, since invertNext starts true; later calls alternate.
        if (invertNext) {
            invertNext = false;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        } else {
            invertNext = true;
            return new BinaryBitmap(new HybridBinarizer(source));
        }
    }
}
