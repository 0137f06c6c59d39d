/*
 * Writes a JSON value with Gson: it asks Gson for the adapter of the first element's runtime class
 * and uses that adapter to write the separate value argument.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonElementWriter {
   public static void writeJsonElement(JsonElement element, Gson gson, JsonWriter writer, JsonElement value) throws IOException {
        TypeAdapter typeAdapter = gson.getAdapter(element.getClass());
        typeAdapter.write(writer, value);
    }
}
