/*
 * Holds one integer constant whose value is zero.
 */
package unnamed;

public final class Defaults8 {
    public static final int DEFAULT_VALUE = 0;
}
