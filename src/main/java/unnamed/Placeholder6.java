/*
 * Empty final class with no members besides the default constructor.
 */
package unnamed;

public final class Placeholder6 {
}
