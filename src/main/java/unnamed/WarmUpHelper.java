/*
 * The static warmUp method has an empty body, so calling it does nothing.
 */
package unnamed;

public final class WarmUpHelper {
    public static void warmUp() {
    }
}
