/*
 * Declares a final class with no members beyond the implicit public constructor.
 */
package unnamed;

public final class NoOpHolder {
}
