/*
 * Calling equals or hashCode always throws NullPointerException, because throw null raises one.
 */
package unnamed;

public final class NullEqualityStubAlt {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
