/*
 * Declares a one-argument function from T to U.
 */
package unnamed;

public interface Mapper2<T, U> {
    U apply(T t);
}
