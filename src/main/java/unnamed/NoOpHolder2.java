/*
 * An empty final class with no fields or methods, so it carries no state or behaviour.
 */
package unnamed;

public final class NoOpHolder2 {}
