/*
 * Three public int constants, all set to zero.
 */
package unnamed;

public final class ZeroedIntConstants {
    public static final int FIRST = 0;
    public static final int SECOND = 0;
    public static final int THIRD = 0;
}
