package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * Writes the double value first and only then the next field name.
 */
public final class JsonDoubleWriter {
    public static void writeDouble(double d, JsonAdapter adapter, JsonWriter jsonWriter, String str) throws IOException {
        adapter.toJson(jsonWriter, Double.valueOf(d));
        jsonWriter.name(str);
    }
}
