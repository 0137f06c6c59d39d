/*
 * Singleton message factory that accepts only classes extending GeneratedMessageLite.
 * createMessageInfo repeats the isSupportedType check and rejects other classes with an
 * IllegalArgumentException naming the class. For accepted classes it returns the message class's
 * BUILD_MESSAGE_INFO result.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupportedType(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public final SchemaProvider createMessageInfo(Class<?> messageType) {
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
        }
        try {
            return (SchemaProvider) GeneratedMessageLite.g(messageType.asSubclass(GeneratedMessageLite.class)).f(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(messageType.getName()), e);
        }
    }
}
