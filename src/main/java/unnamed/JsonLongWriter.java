/*
 * Boxes a long, hands it to a Moshi adapter on the given writer, then writes the given field name.
 */
package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;

public final class JsonLongWriter {
    public static void writeLongField(long j, com.squareup.moshi.JsonAdapter adapter, JsonWriter jsonWriter2, String str) throws IOException {
        adapter.toJson(jsonWriter2, Long.valueOf(j));
        jsonWriter2.name(str);
    }
}
