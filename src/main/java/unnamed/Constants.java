/*
 * Holds two shared int constants, each with the value zero.
 */
package unnamed;

public final class Constants {
    public static final int ZERO = 0;

    public static final int DEFAULT_VALUE = 0;
}
