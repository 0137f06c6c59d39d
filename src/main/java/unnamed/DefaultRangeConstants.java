/*
 * Holds two shared int constants, both of which are zero.
 */
package unnamed;

public final class DefaultRangeConstants {
    public static final int DEFAULT_MIN = 0;
    public static final int DEFAULT_MAX = 0;
}
