package unnamed;

/**
 * Final class whose only members override equals and hashCode.
 */
public final class UnsupportedEquality {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
