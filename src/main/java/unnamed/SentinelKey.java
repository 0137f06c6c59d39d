/*
 * Key type whose equals and hashCode both throw a NullPointerException when called.
 */
package unnamed;

public final class SentinelKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
