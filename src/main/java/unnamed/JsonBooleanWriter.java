/*
 * Writes a boolean through the Moshi adapter, then names the next field, so the value precedes
 * that key.
 */
package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class JsonBooleanWriter {
    public static void writeBooleanJson(boolean z, JsonAdapter adapter, JsonWriter writer, String str) throws IOException {
        adapter.toJson(writer, Boolean.valueOf(z));
        writer.name(str);
    }
}
