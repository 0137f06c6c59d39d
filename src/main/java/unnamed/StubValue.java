/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package unnamed;

public final class StubValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
