/*
 * Declares two compile-time integer constants, both zero, which are inlined wherever they are
 * used.
 */
package unnamed;

public final class ZeroConstants {
    public static final int firstZero = 0;
    public static final int secondZero = 0;
}
