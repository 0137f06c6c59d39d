/*
 * A two-argument function whose apply method may throw any checked Exception.
 */
package unnamed;

public interface ThrowingBiFunction<T1, T2, R> {
    R apply(T1 first, T2 second) throws Exception;
}
