/*
 * Exposes a single compile-time constant default value of zero.
 */
package unnamed;

public final class Defaults9 {
    public static final int DEFAULT_VALUE = 0;
}
