/*
 * Encodes a Map.Entry by writing its key and then its value to the encoder context, each under its
 * own proto field descriptor.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder3 implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.a(com.google.firebase.encoders.proto.b.g, entry.getKey());
        objectEncoderContext.a(com.google.firebase.encoders.proto.b.h, entry.getValue());
    }
}
