package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * Writes the last boolean value of an object and closes the object.
 */
public final class BooleanJsonWriter {
    public static void write(boolean value, JsonAdapter adapter, JsonWriter writer) throws IOException {
        // Writes the boolean then closes the current JSON object.
        adapter.toJson(writer, Boolean.valueOf(value));
        writer.endObject();
    }
}
