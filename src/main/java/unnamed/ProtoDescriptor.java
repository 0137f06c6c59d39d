/*
 * Describes a message: whether it is initialized, its message info and its protobuf syntax.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public interface ProtoDescriptor {
    boolean isInitialized();

    SerializableMessage getMessageInfo();

    ProtoSyntax getSyntax();
}
