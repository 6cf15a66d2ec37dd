package androidx.media3.datasource;

/** HttpDataSource's paywall check on a response's content type. */
public final class oOoO0o0oOo0oO0Oo_2 {

    public static boolean oOoOoOoOoOoOoO0o(String contentType) {
        return HttpDataSource.REJECT_PAYWALL_TYPES.apply(contentType);
    }
}
