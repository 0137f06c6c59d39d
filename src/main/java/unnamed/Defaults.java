/*
 * Holds one shared integer constant whose value is zero.
 */
package unnamed;

public final class Defaults {
    public static final int ZERO = 0;
}
