/*
 * Single-method contract for building a protobuf lite message from an arbitrary input object.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface MessageFactory {
    GeneratedMessageLite createMessage(Object input);
}
