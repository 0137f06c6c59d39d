/*
 * An empty final class with no members. It can be named as a type but holds no state and has no
 * behavior.
 */
package unnamed;

public final class PlaceholderHolder6 {}
