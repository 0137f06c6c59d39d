/*
 * A final class with no fields that overrides equals and hashCode from Object.
 */
package unnamed;

public final class PlaceholderKey {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
