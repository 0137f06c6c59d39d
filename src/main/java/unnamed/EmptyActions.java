/*
 * Exposes a static run method whose empty body makes every call a no-op.
 */
package unnamed;

public final class EmptyActions {
    public static void run() {
    }
}
