/*
 * Groups three public integer constants, all set to zero.
 */
package unnamed;

public final class ResultCodes {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;
}
