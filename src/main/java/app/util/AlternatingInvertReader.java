package app.util;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public final class AlternatingInvertReader extends BinarizerReader {
    public boolean invertNext = true;

    public AlternatingInvertReader(MultiFormatReader reader) {
        super(reader);
    }

    /**
     * Alternates per call: inverted, then normal, then inverted, so light-on-dark codes are tried
     * on every other frame.
     */
    @Override
    public final BinaryBitmap binarize(PlanarYUVLuminanceSource source) {
        if (invertNext) {
            invertNext = false;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        } else {
            invertNext = true;
            return new BinaryBitmap(new HybridBinarizer(source));
        }
    }
}
