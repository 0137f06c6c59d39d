package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * Writes the last long value of an object and closes the object.
 */
public final class LongJsonWriter {
    public static void write(long j, JsonAdapter adapter, JsonWriter jsonWriter) throws IOException {
        adapter.toJson(jsonWriter, Long.valueOf(j));
        jsonWriter.endObject();
    }
}
