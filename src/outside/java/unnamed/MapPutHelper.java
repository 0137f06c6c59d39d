/*
 * Stores a new EmptyValue under the given JsonWriter key, replacing any existing entry for that
 * key.
 */
package unnamed;

import java.util.HashMap;
import com.squareup.moshi.JsonWriter;

public final class MapPutHelper {
    public static void putNewEntry(HashMap map, JsonWriter key) {
        map.put( key, new MapEntries.EmptyValue() );
    }
}
