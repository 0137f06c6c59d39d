/*
 * Holds no state, and both its equals and hashCode throw instead of returning.
 */
package unnamed;

public final class NoOpHolder5 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
