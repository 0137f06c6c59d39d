/*
 * Instances cannot be compared or hashed: both methods throw NullPointerException.
 */
package unnamed;

public final class UnsupportedEquality2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
