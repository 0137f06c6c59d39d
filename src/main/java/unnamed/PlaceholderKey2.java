package unnamed;

/**
 * Final class that overrides equals and hashCode and declares no fields.
 */
public final class PlaceholderKey2 {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
