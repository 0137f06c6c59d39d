/*
 * Empty abstract base class with one type parameter.
 */
package unnamed

public abstract class GenericBase2<T>
