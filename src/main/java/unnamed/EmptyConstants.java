/*
 * Holds one integer constant whose value is zero.
 */
package unnamed;

public final class EmptyConstants {

    public static final int DEFAULT_VALUE = 0;
}
