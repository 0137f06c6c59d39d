/*
 * Moshi adapter that reads any JSON value as a fixed fallback and refuses to write.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class FallbackJsonAdapter extends JsonAdapter<Object> {
    public final PolymorphicFactory factory;
    public final Object fallbackValue;

    public FallbackJsonAdapter(PolymorphicFactory factory, Object fallbackValue) {
        this.factory = factory;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // skipValue consumes the whole current value, nested arrays or objects included, so the
        // reader is positioned at the next token; every read returns the same fallbackValue
        // instance.
        jsonReader.skipValue();
        return this.fallbackValue;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // Always throws IllegalArgumentException naming the factory's labels and the value's
        // class.
        StringBuilder sb = new StringBuilder("Expected one of ");
        sb.append(this.factory.labels);
        sb.append(" but found ");
        sb.append(obj);
        sb.append(", a ");
        sb.append(obj.getClass());
        sb.append(". Register this subtype.");
        throw new IllegalArgumentException(sb.toString());
    }
}
