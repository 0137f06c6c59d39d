/*
 * Stateless encoder that writes a Map.Entry through the given EncoderContext as two fields: first
 * the key under EntryDescriptors.KEY, then the value under EntryDescriptors.VALUE.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(EntryDescriptors.KEY, entry.getKey());
        encoderContext.add(EntryDescriptors.VALUE, entry.getValue());
    }
}
