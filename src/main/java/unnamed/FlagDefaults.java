/*
 * Holds two integer constants, both of them set to zero.
 */
package unnamed;

public final class FlagDefaults {

    public static final int FLAG_A = 0;
    public static final int FLAG_B = 0;
}
