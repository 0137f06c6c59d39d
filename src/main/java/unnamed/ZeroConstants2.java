/*
 * Holds a single public int constant set to zero.
 */
package unnamed;

public final class ZeroConstants2 {
    public static final int VALUE = 0;
}
