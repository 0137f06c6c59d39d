package unnamed;

/**
 * Both equals and hashCode always throw, so instances cannot be used as map keys or compared.
 */
public final class PlaceholderValue {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
