package unnamed;

import com.squareup.moshi.JsonWriter;

/**
 * Two fixed dotted identifiers that differ only in the arc before the last.
 */
public interface ObjectIdentifiers {
    JsonWriter FIRST_ID = new JsonWriter("0.4.0.127.0.15.1.1.13.0");

    JsonWriter SECOND_ID = new JsonWriter("0.4.0.127.0.15.1.1.14.0");
}
