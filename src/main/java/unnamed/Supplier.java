/*
 * Generic single-method interface for obtaining a value of type T.
 */
package unnamed;

public interface Supplier<T> {
    T get();
}
