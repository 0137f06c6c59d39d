/*
 * Declares a final class that overrides equals and hashCode instead of inheriting them from
 * Object.
 */
package unnamed;

public final class NoIdentity2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
