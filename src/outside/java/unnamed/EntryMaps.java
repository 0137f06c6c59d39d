/*
 * Puts an IdTextPair of id and text under key, replacing any earlier entry.
 */
package unnamed;

import java.util.HashMap;

public final class EntryMaps {
    public static void putEntry(int id, String text, HashMap map, String key) {
        map.put(key, new IdTextPair(id, text));
    }
}
