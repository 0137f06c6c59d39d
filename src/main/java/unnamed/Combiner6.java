/*
 * Empty generic interface with six input type parameters and one result type R, declaring no
 * methods.
 */
package unnamed;

public abstract interface Combiner6<T1, T2, T3, T4, T5, T6, R>
{}
