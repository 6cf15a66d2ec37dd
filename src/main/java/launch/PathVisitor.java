package launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

/**
 * Opens a URL in another app.
 */
public final class PathVisitor {

    /**
     * Views uri with the MIME type (null: any), the headers as the "headers" extra; false when no app
     * takes it.
     */
    public static boolean launch(Activity activity, Uri uri, String type, Map<String, String> headers) {
        // All headers travel as one nested Bundle under the "headers" extra, one string per
        // header.
        Bundle bundle = new Bundle();
        if (headers != null) {
            // With null headers an empty bundle is still sent.
            for (Map.Entry<String, String> entry : headers.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        }
        try {
            // setDataAndType is used because setData and setType each clear the other.
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).putExtra("headers", bundle));
            return true;
        } catch (ActivityNotFoundException e) {
            // When no app can view it, the caller gets false instead of an exception.
            return false;
        }
    }

    /** Stands for the app's hidden error text: it decodes nothing, the argument comes back unchanged. */
    public static String errorMessage(String text) {
        return text;
    }
}
