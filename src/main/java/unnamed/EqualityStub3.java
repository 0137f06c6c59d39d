/*
 * Final class whose equals and hashCode each throw a NullPointerException instead of returning.
 */
package unnamed;

public final class EqualityStub3 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
