/*
 * Creates one shared instance lazily; the method is synchronized, so concurrent first calls create
 * only one.
 */
package unnamed;

public final class InstanceHolder5 {
    public static InstanceHolder5 instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new InstanceHolder5();
        }
    }
}
