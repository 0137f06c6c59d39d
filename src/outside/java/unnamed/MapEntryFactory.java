/*
 * Stores an IndexedEntry of two indices and a JSON writer under the buffer id, replacing any entry
 * already held for that id.
 */
package unnamed;

import java.util.HashMap;
import com.squareup.moshi.JsonWriter;

public final class MapEntryFactory {
    public static void putEntry(int surfaceIndex, int formatIndex, JsonWriter context, HashMap map, Integer bufferId) {
        map.put(bufferId, new IndexedEntry(surfaceIndex, formatIndex, context));
    }
}
