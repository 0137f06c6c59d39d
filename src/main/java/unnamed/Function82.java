/*
 * Marker interface with seven input type parameters and a result type; it declares no methods.
 */
package unnamed;

public interface Function82<T1, T2, T3, T4, T5, T6, T7, R> {}
