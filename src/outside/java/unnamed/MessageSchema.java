/*
 * Contract for one protobuf message type: creating, merging, reading from input, checking
 * initialization, freezing, sizing, hashing, comparing and writing messages.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;

public interface MessageSchema<T> {
    void mergeFrom(T message, T other);

    T newInstance();

    /**
     * After this call the message is treated as frozen.
     */
    void makeImmutable(T message);

    boolean isInitialized(T message);

    int getSerializedSize(androidx.datastore.preferences.protobuf.a message);

    /**
     * Merges fields read from the reader into the message; read failures surface as IOException.
     */
    void mergeFromInput(Object message, androidx.datastore.preferences.protobuf.g reader, androidx.datastore.preferences.protobuf.j extensionRegistry)
            throws IOException;

    int hashCode(GeneratedMessageLite message);

    /**
     * Serializes the message through the writer and may throw IOException.
     */
    void writeTo(T message, Writer writer) throws IOException;

    boolean equals(GeneratedMessageLite message, GeneratedMessageLite other);
}
