package unnamed;

/**
 * Always returns null.
 */
public final class NullSupplier implements ValueSource2 {
    @Override
    public final Object get() {
        return null;
    }
}
