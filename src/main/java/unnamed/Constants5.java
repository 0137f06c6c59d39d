/*
 * Holds one shared integer constant whose value is zero.
 */
package unnamed;

public final class Constants5 {
    public static final int zeroValue = 0;
}
