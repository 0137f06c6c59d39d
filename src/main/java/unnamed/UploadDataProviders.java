/*
 * Upload body sources for the Chromium net upload API. ByteBufferUploadProvider copies from an
 * in-memory buffer whose position tracks progress, and wrapBytes builds one over a slice of a byte
 * array. FileChannelUploadProvider opens its channel lazily on first use, reads from it into the
 * sink's buffer and rewinds by seeking to 0. Every read ends with onReadSucceeded(false) and every
 * rewind with onRewindSucceeded.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class UploadDataProviders {

    public static final class ByteBufferUploadProvider extends UploadDataProvider {
        public final ByteBuffer buffer;

        public ByteBufferUploadProvider(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public final long getLength() {
            // Length is the buffer's limit, counting the whole body from index 0 however much has
            // already been read.
            return (long) this.buffer.limit();
        }

        @Override
        public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
            if (!byteBuffer.hasRemaining()) {
                throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
            } else if (byteBuffer.remaining() >= this.buffer.remaining()) {
                byteBuffer.put(this.buffer);
            } else {
                ByteBuffer source = this.buffer;
                // When the destination is smaller, the source limit is shrunk to position plus the
                // free room so that put copies exactly that many bytes, and the limit is then
                // restored. For example, position 10 with 4 bytes of room gives limit 14.
                int limit = source.limit();
                int position = source.position();
                ((Buffer) source).limit(byteBuffer.remaining() + position);
                byteBuffer.put(source);
                ((Buffer) source).limit(limit);
            }
            // false marks the data as not the final chunk of a chunked upload; the total size
            // comes from getLength.
            uploadDataSink.onReadSucceeded(false);
        }

        @Override
        public final void rewind(UploadDataSink uploadDataSink) {
            ((Buffer) this.buffer).position(0);
            uploadDataSink.onRewindSucceeded();
        }
    }

    public interface FileChannelSupplier {
        FileChannel openChannel() throws IOException;
    }

    public static final class FileChannelUploadProvider extends UploadDataProvider {
        public final FileChannelSupplier channelSource;
        /**
         * volatile, so the double-checked lazy open in getChannel makes the opened channel visible
         * to other threads.
         */
        public volatile FileChannel channel = null;
        public final Object lock = new Object();

        public FileChannelUploadProvider(FileChannelSupplier fileChannelSupplier) {
            this.channelSource = fileChannelSupplier;
        }

        /**
         * Double-checked locking opens the channel at most once, under the lock; later calls
         * return the cached channel without locking.
         */
        public final FileChannel getChannel() throws IOException {
            if (this.channel == null) {
                synchronized (this.lock) {
                    if (this.channel == null) {
                        this.channel = this.channelSource.openChannel();
                    }
                }
            }
            return this.channel;
        }

        @Override
        public final void close() throws IOException {
            // Only a channel that was already opened is closed; close never opens one.
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        }

        @Override
        public final long getLength() throws IOException {
            return getChannel().size();
        }

        @Override
        public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
            if (!byteBuffer.hasRemaining()) {
                throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
            }
            int i = 0;
            FileChannel fileChannel = getChannel();
            int read;
            // A channel read may return 0, so the loop repeats until at least one byte is read or
            // end of stream (-1) is reached.
            while (i == 0 && (read = fileChannel.read(byteBuffer)) != -1) {
                i += read;
            }
            uploadDataSink.onReadSucceeded(false);
        }

        @Override
        public final void rewind(UploadDataSink uploadDataSink) throws IOException {
            // Rewinding seeks the shared channel back to 0, opening it first if needed.
            getChannel().position(0);
            uploadDataSink.onRewindSucceeded();
        }
    }

    public static ByteBufferUploadProvider wrapBytes(byte[] bArr, int i, int i2) {
        // slice() makes offset i the new index 0 and length i2 the limit, so getLength returns i2
        // and rewind restarts at offset i. For example, wrapBytes(bytes, 5, 10) yields a 10-byte
        // body.
        return new ByteBufferUploadProvider(ByteBuffer.wrap(bArr, i, i2).slice());
    }
}
