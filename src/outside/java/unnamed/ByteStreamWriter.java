/*
 * Builds a byte sequence in memory by appending encoded objects, raw byte arrays and big-endian
 * ints in call order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ByteStreamWriter {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public final void writeEncoded(EncodableObject TBSCertList2) {
        try {
            this.buffer.write(TBSCertList2.getEncoded());
        } catch (Exception e) {
            // Checked failures from getEncoded or from the write are rethrown unchecked, keeping
            // the cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public final void writeBytes(byte[] bArr) {
        try {
            this.buffer.write(bArr);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // Writes the value big-endian
    public final void writeInt(int i) {
        // Example: 258 (0x00000102) appends 0, 0, 1, 2; each write keeps only the low 8 bits of
        // its argument.
        this.buffer.write((byte) (i >>> 24));
        this.buffer.write((byte) (i >>> 16));
        this.buffer.write((byte) (i >>> 8));
        this.buffer.write((byte) i);
    }
}
