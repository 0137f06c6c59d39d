/*
 * Supplies a protobuf-lite message through one factory method.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface MessageLiteProvider {
    GeneratedMessageLite createMessage();
}
