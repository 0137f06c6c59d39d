/*
 * Holds a zero flags value and a single DrawScope2 created at class load.
 */
package unnamed;

public final class ConstantsHolder {
    public static final int DEFAULT_FLAGS = 0;
    public static final DrawScope2 DEFAULT_INSTANCE = new DrawScope2();
}
