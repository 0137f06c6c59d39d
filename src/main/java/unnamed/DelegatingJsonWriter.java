/*
 * JsonWriter wrapper that forwards structure, names and values to another JsonWriter, so code that
 * writes to a JsonWriter can target an existing stream. Numbers are normalised: whole doubles go
 * out as longs, and boxed Numbers take the double path. Closing the wrapper leaves the delegate
 * open.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.CharArrayWriter;
import java.io.IOException;

public final class DelegatingJsonWriter extends JsonWriter {
    public final JsonWriter delegate;

    public DelegatingJsonWriter(JsonWriter jsonWriter) {
        // The base class needs a Writer; an empty CharArrayWriter fills that role, while the
        // overridden methods send their output to the delegate.
        super(new CharArrayWriter(0));
        this.delegate = jsonWriter;
    }

    @Override
    public final JsonWriter beginArray() throws IOException {
        delegate.beginArray();
        // Returning this rather than the delegate keeps chained calls on the wrapper.
        return this;
    }

    @Override
    public final JsonWriter beginObject() throws IOException {
        delegate.beginObject();
        return this;
    }

    /**
     * Does nothing, so the delegate and its stream stay open for whoever owns them.
     */
    @Override
    public final void close() throws IOException {
    }

    @Override
    public final JsonWriter endArray() throws IOException {
        delegate.endArray();
        return this;
    }

    @Override
    public final JsonWriter endObject() throws IOException {
        delegate.endObject();
        return this;
    }

    @Override
    public final JsonWriter jsonValue(String string) throws IOException {
        delegate.jsonValue(string);
        return this;
    }

    @Override
    public final JsonWriter name(String string) throws IOException {
        delegate.name(string);
        return this;
    }

    @Override
    public final JsonWriter nullValue() throws IOException {
        delegate.nullValue();
        return this;
    }

    @Override
    public final JsonWriter value(String string) throws IOException {
        delegate.value(string);
        return this;
    }

    @Override
    public final JsonWriter value(boolean z) throws IOException {
        delegate.value(z);
        return this;
    }

    @Override
    public final JsonWriter value(Boolean booleanValue) throws IOException {
        JsonWriter delegate = this.delegate;
        // A null Boolean becomes a JSON null instead of failing on unboxing.
        if (booleanValue == null) {
            delegate.nullValue();
            return this;
        }
        delegate.value(booleanValue.booleanValue());
        return this;
    }

    @Override
    public final JsonWriter value(double d) throws IOException {
        // The cast saturates out-of-range values: 1e19 becomes Long.MAX_VALUE, which compares
        // unequal, so it is written as a double; 3.0 becomes 3 and is written as 3, while 3.5
        // stays 3.5.
        long l = (long) d;
        JsonWriter delegate = this.delegate;
        // Whole numbers are written without a fractional part
        if (d == l) {
            delegate.value(l);
            return this;
        }
        delegate.value(d);
        return this;
    }

    @Override
    public final JsonWriter value(long l) throws IOException {
        delegate.value(l);
        return this;
    }

    @Override
    public final JsonWriter value(Number number) throws IOException {
        // A null Number becomes a JSON null.
        if (number == null) {
            delegate.nullValue();
            return this;
        }
        // Non-null numbers go through value(double), so an Integer 7 is written as 7 and a Float
        // 0.5 as 0.5.
        value(number.doubleValue());
        return this;
    }
}
