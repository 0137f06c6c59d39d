package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * An OutputStream that counts the number of bytes written.
 */
public final class ByteCountingStream extends OutputStream {
    /**
     * Public and unsynchronized; a long avoids overflow past 2 GB.
     */
    public long byteCount = 0;

    @Override
    public final void write(int b) {
        byteCount++;
    }

    @Override
    public final void write(byte[] b) {
        byteCount += b.length;
    }

    /**
     * Only counts bytes; the range check keeps the same exception contract as OutputStream.
     */
    @Override
    public final void write(@NonNull byte[] b, int off, int len) {
        // Rejects ranges outside the array, including int overflow of off + len.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }
}
