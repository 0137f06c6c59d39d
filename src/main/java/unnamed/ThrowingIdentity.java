/*
 * Both equals and hashCode throw NullPointerException, so instances cannot be compared or hashed.
 */
package unnamed;

public final class ThrowingIdentity {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
