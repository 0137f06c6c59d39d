/*
 * Both equals and hashCode execute "throw null", which throws NullPointerException on every call.
 * Instances therefore cannot be compared or used as keys in hash-based collections.
 */
package unnamed;

public final class UnsupportedValueHolder {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
