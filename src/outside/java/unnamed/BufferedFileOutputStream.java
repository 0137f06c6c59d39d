/*
 * Output stream that batches writes into a 64 KiB byte array borrowed from an ArrayPool before
 * passing them to a FileOutputStream. Pending bytes sit at the front of buf, and count says how
 * many there are. A full buffer is written out at once. A large write that arrives while the
 * buffer is empty bypasses it. Closing flushes, closes the file and returns the array to the pool,
 * after which the stream must not be written.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutputStream extends OutputStream {
    /**
     * Pending byte count, from 0 to buf.length - 1 between calls, because a buffer that fills up
     * is drained immediately.
     */
    public int count;
    @NonNull
    public final FileOutputStream out;
    public final ArrayPool pool;
    public byte[] buf;

    public BufferedFileOutputStream(@NonNull FileOutputStream fileOutputStream, @NonNull ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.pool = arrayPool;
        this.buf = arrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] bArr = this.buf;
        // The null check stops a second close from returning the same array to the pool twice.
        if (bArr != null) {
            this.pool.put(bArr);
            this.buf = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.count;
        OutputStream outputStream = this.out;
        if (i > 0) {
            // Pending bytes are written before the underlying flush, so they reach the file in
            // order.
            outputStream.write(this.buf, 0, i);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        byte[] bArr = this.buf;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) i;
        // When this byte fills the array, for example the 65536th, the whole buffer goes to the
        // file and count resets to 0.
        if (i3 == bArr.length && i3 > 0) {
            this.out.write(bArr, 0, i3);
            this.count = 0;
        }
    }

    @Override
    public final void write(@NonNull byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            OutputStream outputStream = this.out;
            // Example: with count 0 and 100000 bytes, everything goes straight to the file. With
            // count 10 and 70000 bytes, 65526 bytes fill the buffer, which is written out. The
            // loop then copies the remaining 4474 into the emptied buffer.
            if (i6 == 0 && i4 >= this.buf.length) {
                outputStream.write(bArr, i5, i4);
                return;
            }
            int min = Math.min(i4, this.buf.length - i6);
            System.arraycopy(bArr, i5, this.buf, this.count, min);
            this.count += min;
            i3 += min;
            byte[] bArr2 = this.buf;
            int i7 = this.count;
            if (i7 == bArr2.length && i7 > 0) {
                outputStream.write(bArr2, 0, i7);
                this.count = 0;
            }
        } while (i3 < i2);
    }
}
