/*
 * Adds the protobuf lite serialization contract to LiteMessageSupplier: write to a
 * CodedOutputStream, report the encoded size, and create a builder.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public interface SerializableMessage extends LiteMessageSupplier {
    void writeTo(CodedOutputStream codedOutputStream) throws IOException;

    int getSerializedSize();

    GeneratedMessageLite.Builder newBuilderForType();
}
