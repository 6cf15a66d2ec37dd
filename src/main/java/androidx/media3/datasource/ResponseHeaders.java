/*
 * Returns an immutable empty map for any data source, ignoring the argument.
 */
package androidx.media3.datasource;

import java.util.Collections;
import java.util.Map;

public abstract class ResponseHeaders {
    public static Map getResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
