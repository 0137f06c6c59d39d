/*
 * Final class with no fields that overrides equals and hashCode.
 */
package unnamed;

public final class PlaceholderEquatable {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
