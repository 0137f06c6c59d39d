/*
 * Holds one static HashMap and one lock object, both created when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class SharedCache {
    public static final HashMap CACHE;
    public static final Object LOCK;

    static {
        LOCK = new Object();
        CACHE = new HashMap<>();
    }
}
