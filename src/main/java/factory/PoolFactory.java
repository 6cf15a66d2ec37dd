package factory;

import cache.DigestHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes new objects for a pool that is empty. Kind 7 makes the SHA-256 digest holders of the safe key
 * generator that owns it.
 */
public final class PoolFactory {

    public final int kind;
    public final Object owner;

    public PoolFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind and owner are never read, so every call makes a SHA-256 holder.
     */
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must offer SHA-256, so this is wrapped unchecked rather than
            // declared.
            throw new RuntimeException(e);
        }
    }
}
