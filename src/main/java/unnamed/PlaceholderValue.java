/*
 * equals and hashCode throw on every call, so instances cannot be compared or used as hash keys.
 */
package unnamed;

public final class PlaceholderValue {
    @Override
    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
