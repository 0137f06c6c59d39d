package unnamed;

import java.io.IOException;

/**
 * Writes the value first and only then the field name.
 */
public final class JsonLongWriter {
    public static void writeLongField(long j, com.squareup.moshi.k adapter, JsonWriter2 jsonWriter2, String str) throws IOException {
        adapter.toJson(jsonWriter2, Long.valueOf(j));
        jsonWriter2.name(str);
    }
}
