/*
 * Firebase object encoder for a Map.Entry: it writes the entry's key under KEY_DESCRIPTOR and then
 * its value under VALUE_DESCRIPTOR into the given encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class MapEntryEncoder2 implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
