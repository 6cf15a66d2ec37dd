/*
 * Field accessor that keeps a 64-bit FNV hash of the field name and overrides two setters, one
 * rejecting every write and one dropping it.
 */
package app.reflect.fields;

import access.AccessException;
import access.AccessTarget;
import com.alibaba.fastjson2.util.Fnv;

import java.lang.reflect.Type;

public class OffsetFieldAccessor extends BaseFieldAccessor {

    // Derived from the name passed to the constructor
    public final long nameKey;

    public OffsetFieldAccessor(String owner, Type typeInfo, Class classType, String name, int access, long accessSize, String signature) {
        super(owner, typeInfo, classType, access, accessSize, signature, null, null, null,null, null, null);
        // The name is not passed to the superclass; only its hash is kept.
        nameKey = Fnv.hashCode64(name);
    }

    @Override
    public final void setUnsupported(AccessTarget location, Object value) {
        // Fails for any location and value, null included.
        throw new AccessException("UnsupportedOperationException");
    }

    /**
     * Writes are silently discarded; neither argument is read.
     */
    @Override
    public final void setIgnored(Object holder, Object value) {
    }

}
