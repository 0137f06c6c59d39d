/*
 * Final class without fields that overrides only equals and hashCode.
 */
package unnamed;

public final class ValueHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
