/*
 * both equality methods throw a NullPointerException whenever they are called
 */
package unnamed;

public final class NonComparableKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
