package compat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The builder behind ContentInfoCompat.Builder (androidx.core keeps that interface private): the
 * payload's link and extras, then the payload.
 */
public interface ContentBuilder {

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    /**
     * Gives the payload with what the setters were given.
     */
    ContentInfoCompat build();
}
