/*
 * Declares a final class whose body has no fields or methods.
 */
package unnamed;

public final class EmptyHolder22 {
}
