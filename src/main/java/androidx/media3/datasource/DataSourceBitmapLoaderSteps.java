package androidx.media3.datasource;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.LambdaSteps;

/**
 * The bodies of DataSourceBitmapLoader's private lambdas; they read the loader's options and DataSource
 * factory, so they run the loader's own lambdas.
 */
public final class DataSourceBitmapLoaderSteps {

    /** decodeBitmap's task: decodes the bytes with the loader's options. */
    public static Bitmap decodeBitmap(DataSourceBitmapLoader loader, byte[] data) {
        // A byte[] is not an Object[], so varargs wraps it as the single argument. The result is
        // cast to Bitmap.
        return (Bitmap) LambdaSteps.invoke(loader, "lambda$decodeBitmap$1", data);
    }

    /** loadBitmap's task: reads the Uri through a DataSource of the loader and decodes it. */
    public static Bitmap loadBitmap(DataSourceBitmapLoader loader, Uri uri) {
        // The lambda runs synchronously on the calling thread, including its read of the Uri.
        return (Bitmap) LambdaSteps.invoke(loader, "lambda$loadBitmap$2", uri);
    }
}
