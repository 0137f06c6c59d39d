/*
 * Moshi adapter wrapper that refuses null in both directions. Reading a JSON null or writing a
 * null value throws JsonDataException with the reader's or writer's path; every other value goes
 * to the wrapped adapter unchanged.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        // Peeking does not consume the token, so the delegate still reads the whole value.
        if (reader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        throw new JsonDataException("Unexpected null at " + reader.getPath());
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        if (value != null) {
            this.delegate.toJson(writer, value);
            return;
        }
        throw new JsonDataException("Unexpected null at " + writer.getPath());
    }

    @Override
    public final String toString() {
        return this.delegate + ".nonNull()";
    }
}
