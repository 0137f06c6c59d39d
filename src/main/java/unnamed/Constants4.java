/*
 * Holds a single shared flag value, fixed at zero.
 */
package unnamed;

public final class Constants4 {
    public static final int DEFAULT_FLAGS = 0;
}
