/*
 * Turns an arbitrary object into a protobuf lite message instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface ProtoMessageParser {
    GeneratedMessageLite parse(Object obj);
}
