/*
 * Holds one shared static raw HashMap, created once when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder4 {

    public static final HashMap cache = new HashMap<>();
}
