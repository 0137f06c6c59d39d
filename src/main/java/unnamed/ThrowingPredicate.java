/*
 * Tests a value and may throw any exception while doing so.
 */
package unnamed;

public interface ThrowingPredicate<T> {
    boolean test(T t) throws Exception;
}
