/*
 * Decodes a metadata box payload into a bundle holding one AssetItem. The payload is laid out as
 * two null-terminated strings, then two longs, then trailing bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import androidx.media3.common.util.ParsableByteArray;

public final class SampleBoxDecoder extends BoxDecoder {
    @Override
    public final MetadataBundle decode(DecodeContext decodeContext, ByteBuffer byteBuffer) {
        // Wraps the backing array up to the buffer's limit, reading from array offset zero.
        ParsableByteArray parsableByteArray = new ParsableByteArray(byteBuffer.array(), byteBuffer.limit());
        String scheme = parsableByteArray.readNullTerminatedString();
        // The getClass calls throw if readNullTerminatedString returned null, for instance when no
        // bytes remain.
        scheme.getClass();
        String value = parsableByteArray.readNullTerminatedString();
        value.getClass();
        long duration = parsableByteArray.readLong();
        long id = parsableByteArray.readLong();
        // The copy runs from the current position to the limit, so every byte after the second
        // long becomes the item's data.
        return new MetadataBundle(new MetadataBundle.DecodedSample[]{new AssetItem(scheme, value, duration, id, Arrays.copyOfRange(parsableByteArray.data, parsableByteArray.position, parsableByteArray.limit))});
    }
}
