/*
 * Turns an AssetItem into bytes. It writes the scheme id and value as zero-terminated strings,
 * then duration and id as 8-byte big-endian longs, then the raw message data. The buffer and
 * stream are reused across calls, so one instance must not serialize on two threads at once.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketSerializer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    public final DataOutputStream output = new DataOutputStream(buffer);

    public final byte[] serialize(AssetItem item) {
        DataOutputStream out = this.output;
        ByteArrayOutputStream buf = this.buffer;
        // Resetting first drops the bytes of the previous call; toByteArray returns a copy, so
        // later calls leave earlier results unchanged.
        buf.reset();
        try {
            // strings are written null-terminated
            out.writeBytes(item.schemeIdUri);
            out.writeByte(0);
            out.writeBytes(item.value);
            out.writeByte(0);
            // A duration of 1000, for example, becomes 00 00 00 00 00 00 03 E8.
            out.writeLong(item.durationMs);
            out.writeLong(item.id);
            out.write(item.messageData);
            out.flush();
            byte[] result = buf.toByteArray();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
