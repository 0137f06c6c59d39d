/*
 * Class with no fields that overrides equals and hashCode.
 */
package unnamed;

public final class UnimplementedValue3 {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
