/*
 * Three compile-time int constants, each equal to zero.
 */
package unnamed;

public final class ZeroConstants3 {
    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;
}
