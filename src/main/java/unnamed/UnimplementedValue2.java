/*
 * Calling equals or hashCode on any instance throws NullPointerException.
 */
package unnamed;

public final class UnimplementedValue2 {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
