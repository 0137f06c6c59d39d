/*
 * Holds one int constant, zero, named as the default flag.
 */
package unnamed;

public final class Flags {

    public static final int DEFAULT_FLAG = 0;
}
