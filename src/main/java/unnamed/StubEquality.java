/*
 * Overrides equals and hashCode so that every call throws a NullPointerException.
 */
package unnamed;

public final class StubEquality {
    @Override
    public final boolean equals(Object object) { throw null; }

    @Override
    public final int hashCode() { throw null; }
}
