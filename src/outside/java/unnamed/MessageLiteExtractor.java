/*
 * Returns the result of l on a lite protobuf message. Any other argument type fails the cast.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageLiteExtractor implements DynamicMessageParser {
    @Override
    public final GeneratedMessageLite parse(Object obj) {
        return ((GeneratedMessageLite) obj).l();
    }
}
