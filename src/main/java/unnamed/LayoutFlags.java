/*
 * Declares three int constants, each with the value zero.
 */
package unnamed;

public final class LayoutFlags {
    public static final int MASK = 0;
    public static final int NONE = 0;
    public static final int DEFAULT_FLAGS = 0;
}
