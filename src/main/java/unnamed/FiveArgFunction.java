/*
 * Generic interface over five type parameters with no methods, so implementing it needs no code.
 */
package unnamed;

public interface FiveArgFunction<T1, T2, T3, T4, R> {
}
