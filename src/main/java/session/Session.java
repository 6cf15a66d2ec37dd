/*
 * A MediaSessionCompat created under the fixed tag "Session" for the given context.
 */
package session;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * The player's media session.
 */
public class Session extends MediaSessionCompat {

    public Session(Context context) {
        super(context, "Session");
    }
}
