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
                return DefaultHttpDataSourceSteps.NullFilteringHeadersMap.oOo0oOo0Oo0oO0Oo((Map.Entry) object);
            case 1:
                return DefaultHttpDataSourceSteps.NullFilteringHeadersMap.oOoOoOoOoOoOoO0o((String) object);
            default:
                return oOoO0o0oOo0oO0Oo_2.oOoOoOoOoOoOoO0o((String) object);
        }
    }
}
