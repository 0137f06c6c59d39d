/*
 * Holds a shared CachedInstance in a volatile static field, so every thread sees the latest write;
 * it starts as null.
 */
package unnamed;

public final class InstanceHolder6 {
    public static volatile CachedInstance instance;
}
