package unnamed;

/**
 * Two fixed dotted identifiers that differ only in the arc before the last.
 */
public interface ObjectIdentifiers {
    JsonWriter2 FIRST_ID = new JsonWriter2("0.4.0.127.0.15.1.1.13.0");

    JsonWriter2 SECOND_ID = new JsonWriter2("0.4.0.127.0.15.1.1.14.0");
}
