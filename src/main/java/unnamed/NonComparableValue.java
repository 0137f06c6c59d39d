/*
 * Any equals or hashCode call on an instance throws NullPointerException.
 */
package unnamed;

public final class NonComparableValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
