/*
 * Writes 32-bit and 16-bit integers to a wrapped stream in a chosen byte order, one byte per write
 * call. The byteOrder field starts big-endian, and each writeInt and writeShort reads it at the
 * start of the call. Reassigning the field therefore changes the layout of later writes only.
 * Array writes go straight to the wrapped stream and are not reordered.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderOutputStream extends FilterOutputStream {
    /**
     * Public and mutable. ByteOrder has only BIG_ENDIAN and LITTLE_ENDIAN, and those are the two
     * values the write methods test.
     */
    public ByteOrder byteOrder;
    public final OutputStream out;

    public ByteOrderOutputStream(OutputStream outputStream) {
        super(outputStream);
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        this.out = outputStream;
        this.byteOrder = byteOrder;
    }

    /**
     * Writes four bytes, masking each with 255 to keep exactly one byte. For 0x01020304,
     * little-endian gives 04 03 02 01 and big-endian gives 01 02 03 04.
     */
    public final void writeInt(int i) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.out;
        if (byteOrder == byteOrder2) {
            outputStream.write(i & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 24) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((i >>> 24) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write(i & 255);
        }
    }

    /**
     * The short is widened to int with sign extension before the shift, and the mask removes the
     * extra bits. For (short) 0xFF80 the high byte is (0xFFFFFF80 >>> 8) & 255 = 0xFF, followed by
     * 0x80.
     */
    public final void writeShort(short s) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.out;
        if (byteOrder == byteOrder2) {
            outputStream.write(s & 255);
            outputStream.write((s >>> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((s >>> 8) & 255);
            outputStream.write(s & 255);
        }
    }

    /**
     * Passes the whole array to the wrapped stream in one call.
     */
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
    }

    /**
     * Passes the slice on in one call. FilterOutputStream's own version loops over write(int), one
     * byte at a time.
     */
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }
}
