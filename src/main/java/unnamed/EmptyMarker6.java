/*
 * Empty final class with no members; its use is not shown.
 */
package unnamed;

public final class EmptyMarker6 {}
