/*
 * Final class with no fields or methods, usable only as a type or through its implicit
 * constructor.
 */
package unnamed;

public final class EmptyMarker21 {}
