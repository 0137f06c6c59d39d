/*
 * Holds one compile-time int constant, zero, which is inlined into every class that reads it.
 */
package unnamed;

public final class ZeroFlagConstants {
    public static final int NO_FLAGS = 0;
}
