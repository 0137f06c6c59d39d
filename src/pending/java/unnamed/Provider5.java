package unnamed;

/**
 * Supplies a value of type T.
 */
public interface Provider5<T> {
    T provide();
}
