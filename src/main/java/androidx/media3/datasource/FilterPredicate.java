/*
 * Tests an object with one of three checks chosen by kind: a header map entry, a header name, or a
 * string for PaywallCheck.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object object) {
        switch (this.kind) {
            case 0:
                return DefaultHttpDataSourceSteps.NullFilteringHeadersMap.hasKey((Map.Entry) object);
            case 1:
                return DefaultHttpDataSourceSteps.NullFilteringHeadersMap.isKey((String) object);
            // Any kind other than 0 or 1 reaches this branch.
            default:
                return PaywallCheck.accepts((String) object);
        }
    }
}
