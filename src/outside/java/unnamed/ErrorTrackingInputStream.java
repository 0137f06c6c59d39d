/*
 * InputStream wrapper over a Glide RecyclableBufferedInputStream that forwards each call to the
 * delegate. For reads and skips, it stores any IOException before rethrowing it, so a caller can
 * inspect the exception field after the stream has been used, even if the throw was caught
 * elsewhere. The delegate must be assigned before any method is called, because every method
 * dereferences it.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    public static final ArrayDeque pool;
    public RecyclableBufferedInputStream delegate;
    /**
     * Keeps the most recent IOException thrown by a read or skip. A later successful call does not
     * clear it, so an old failure stays visible until the field is reassigned.
     */
    public IOException exception;

    static {
        char[] chars = CharTables.DIGITS;
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        // Only read and skip record failures. Exceptions from available, close, mark and reset
        // pass through without being stored.
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int readlimit) {
        this.delegate.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        // getClass throws only if the delegate is null. Otherwise true is returned without asking
        // the delegate.
        this.delegate.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            // Storing the exception first leaves the exception flow unchanged for the caller,
            // while the same exception object stays readable in the field.
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return this.delegate.skip(n);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.delegate.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return this.delegate.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
