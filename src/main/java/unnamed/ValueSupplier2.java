package unnamed;

/**
 * Generic single-method interface whose get returns a value of type T.
 */
public interface ValueSupplier2<T> {
  T get();
}
