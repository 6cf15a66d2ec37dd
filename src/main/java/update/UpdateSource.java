package update;

import com.github.catvod.utils.Prefs;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update server; its base URL is the "update_url" setting.
 */
public class UpdateSource {

    /** Reads the text at the path under the update server's base URL. */
    public static String fetch(String path) throws IOException {
        // A new client is made for each call, and try-with-resources closes the response even when
        // reading fails.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(Prefs.getString("update_url", "") + path).build()).execute()) {
            // Any non-2xx answer throws with the status message instead of returning its body.
            if (!response.isSuccessful()) throw new IOException(response.message());
            return response.body().string();
        }
    }
}
