/*
 * Declares an empty interface that only extends ValueProvider6 and adds no members.
 */
package unnamed;

public interface ScopedCallback extends ValueProvider6 {
}
