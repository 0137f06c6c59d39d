/*
 * Holds one compile-time constant, DEFAULT_VALUE, equal to zero, which callers inline at compile
 * time.
 */
package unnamed;

public final class ConstantsHolder4 {
    public static final int DEFAULT_VALUE = 0;
}
