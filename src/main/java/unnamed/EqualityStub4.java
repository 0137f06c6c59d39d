/*
 * Overrides equals and hashCode so that every call throws a NullPointerException.
 */
package unnamed;

public final class EqualityStub4 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
