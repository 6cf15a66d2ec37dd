package androidx.media3.datasource;

/** HttpDataSource's paywall check on a response's content type. */
public final class PaywallCheck {

    public static boolean accepts(String contentType) {
        // The verdict is exactly HttpDataSource's predicate; nothing is added here.
        return HttpDataSource.REJECT_PAYWALL_TYPES.apply(contentType);
    }
}
