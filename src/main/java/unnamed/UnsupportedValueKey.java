package unnamed;

public final class UnsupportedValueKey {

    // Equality is not supported; always throws.
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
