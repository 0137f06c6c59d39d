/*
 * Declares a protobuf-lite message contract: writing itself to a CodedOutputStream, reporting its
 * serialized byte size, and supplying a GeneratedMessageLite builder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.IOException;

public interface ProtoMessage extends MessageLiteProvider {
    public abstract void writeTo(CodedOutputStream output) throws IOException;

    public abstract int getSerializedSize();

    public abstract GeneratedMessageLite.Builder newBuilderForType();
}
