/*
 * Holds two int constants, both zero, and has no other behavior.
 */
package unnamed;

public final class DefaultValues7 {
    public static final int FIRST_DEFAULT = 0;
    public static final int SECOND_DEFAULT = 0;
}
