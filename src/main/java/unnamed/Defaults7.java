/*
 * Holds two compile-time int constants, defaultMode and defaultFlags, both set to zero.
 */
package unnamed;

public final class Defaults7 {
    public static final int defaultMode = 0;
    public static final int defaultFlags = 0;
}
