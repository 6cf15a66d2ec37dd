package androidx.media3.datasource;

import java.util.Map;

/** The bodies of DefaultHttpDataSource's private lambdas. */
public final class DefaultHttpDataSourceSteps {

    /** The filters of NullFilteringHeadersMap's entry and key sets: a header with a null name is left out. */
    public static final class NullFilteringHeadersMap {

        /**
         * Entries with a null name are dropped; a null value alone keeps the entry.
         */
        public static boolean hasKey(Map.Entry entry) {
            return entry.getKey() != null;
        }

        /**
         * The key set follows the same rule.
         */
        public static boolean isKey(String key) {
            return key != null;
        }
    }
}
