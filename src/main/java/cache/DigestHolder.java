package cache;

import java.security.MessageDigest;

/**
 * A pooled message digest for computing safe cache keys.
 */
public final class DigestHolder {

    /**
     * A MessageDigest keeps state, so two threads must never use one holder at once.
     */
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
