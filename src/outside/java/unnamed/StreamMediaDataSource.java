/*
 * Adapts a seekable input stream to MediaDataSource so the platform media framework can read it at
 * arbitrary offsets. It tracks its own stream position, seeks only when a read asks for an offset
 * other than that position, and reports the size as unknown. After a failed read the position
 * becomes -1, so the next read always seeks.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * Holds the offset the stream is at, or -1 after a failed read.
     */
    public long position;
    public final MediaMetadataReader.SeekableInputStream source;

    public StreamMediaDataSource(MediaMetadataReader.SeekableInputStream source) {
        super();
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final long getSize() throws IOException {
        // A return value of -1 tells MediaDataSource callers that the size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long targetPosition, byte[] buffer, int offset, int requestedBytes) throws IOException {
        int bytesRead;

        // A zero-length request returns 0 before any seek is made.
        if (requestedBytes == 0) {
            return 0;
        }
        if (targetPosition < 0) {
            return -1;
        }

        try {
            long currentPosition = position;

            // Seek to target position if needed
            if (currentPosition != targetPosition) {
                // With a known position, a target at or past the current position plus the
                // available bytes returns -1 with no seek. For example, at position 100 with 50
                // bytes available, a target of 150 returns -1.
                if (currentPosition >= 0 && targetPosition >= currentPosition + source.dataInput.available()) {
                    return -1;
                }
                source.seek(targetPosition);
                position = targetPosition;
            }

            // Asks for no more than the stream reports as available, so a request for 4096 bytes
            // with 1000 available reads at most 1000.
            int maxReadable = source.dataInput.available() > requestedBytes
                    ? requestedBytes
                    : source.dataInput.available();

            bytesRead = source.read(buffer, offset, maxReadable);

            if (bytesRead >= 0) {
                position += bytesRead;
                return bytesRead;
            }
        } catch (IOException e) {
            // ignore
        }

        // Reached on a negative read count or an IOException.
        position = -1L;
        return -1;
    }
}
