/*
 * Makes equals and hashCode throw NullPointerException on every call, via throw null.
 */
package unnamed;

public final class UnsupportedEqualityHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
