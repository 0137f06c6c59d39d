/*
 * Concrete subclass of BaseTemplate that adds no members of its own.
 */
package unnamed;

public final class DefaultTemplate extends BaseTemplate {
}
