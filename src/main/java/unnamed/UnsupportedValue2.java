/*
 * Overrides equals and hashCode so that each call throws null.
 */
package unnamed;

public final class UnsupportedValue2 {


    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
