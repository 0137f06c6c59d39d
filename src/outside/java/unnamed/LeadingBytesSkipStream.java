/*
 * Input stream that holds back a two-byte lookahead so it can treat two consecutive zero bytes as
 * the end of the data. Each single-byte read returns the older held byte and shifts in one new
 * source byte. The stream reports end once both held bytes are zero. Example: for source bytes 41
 * 42 00 00, reads return 41, then 42, then -1. If the source runs out before that marker,
 * EOFException is thrown.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class LeadingBytesSkipStream extends BoundedInputStream {
    public boolean atEnd;
    public boolean prefixPending;
    public int pending0;
    public int pending1;

    public LeadingBytesSkipStream(InputStream inputStream, int i) throws IOException {
        super(inputStream, i);
        this.atEnd = false;
        this.prefixPending = true;
        // Primes the lookahead; a source shorter than two bytes throws EOFException.
        this.pending0 = inputStream.read();
        this.pending1 = inputStream.read();
        int read = this.pending1;
        if (read < 0) {
            throw new EOFException();
        }
        // A stream that starts with 0,0 is recognized here, so the first read already returns -1.
        isAtEnd();
    }

    public final boolean isAtEnd() {
        // Once set, atEnd stays true, so markEndReached is called at most once.
        if (!this.atEnd && this.prefixPending && this.pending0 == 0 && this.pending1 == 0) {
            this.atEnd = true;
            markEndReached();
        }
        return this.atEnd;
    }

    @Override // unnamed.BoundedInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (isAtEnd()) {
            return -1;
        }
        // The end check runs before this read, so the 0,0 marker itself is never returned or
        // consumed further.
        int read = this.source.read();
        if (read >= 0) {
            int i = this.pending0;
            this.pending0 = this.pending1;
            this.pending1 = read;
            return i;
        }
        // Running out before the 0,0 marker is an error, not a normal end.
        throw new EOFException();
    }

    @Override // unnamed.BoundedInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Requests shorter than 3 bytes, or any request while prefixPending is set, use the
        // superclass path.
        if (this.prefixPending || i2 < 3) {
            return super.read(bArr, i, i2);
        }
        if (this.atEnd) {
            return -1;
        }
        InputStream inputStream = this.source;
        // Leaves the first two slots free for the held-back pair, so the output stays in source
        // order.
        int read = inputStream.read(bArr, i + 2, i2 - 2);
        if (read < 0) {
            throw new EOFException();
        }
        bArr[i] = (byte) this.pending0;
        bArr[i + 1] = (byte) this.pending1;
        // Refills the lookahead from the next two source bytes.
        this.pending0 = inputStream.read();
        int read2 = inputStream.read();
        this.pending1 = read2;
        if (read2 >= 0) {
            return read + 2;
        }
        throw new EOFException();
    }
}
