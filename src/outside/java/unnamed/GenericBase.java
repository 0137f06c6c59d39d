/*
 * Abstract generic subclass of AbstractBase that adds no members.
 */
package unnamed;

public abstract class GenericBase<T> extends AbstractBase<T> {}
