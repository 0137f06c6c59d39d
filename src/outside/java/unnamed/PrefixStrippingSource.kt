package unnamed

import java.io.IOException
import okio.ByteString
import okio.ByteString.Companion.decodeHex

/**
 * Forwarding source that rewrites GIF graphic control extension frame delays below 2 to 10.
 */
internal class PrefixStrippingSource(source: DataSource) : ForwardingSource(source) {
    val buffer: DataBuffer = DataBuffer()

    @Throws(IOException::class)
    override fun read(sink: DataBuffer, byteCount: Long): Long {
        // Fills the buffer with up to byteCount bytes before anything is scanned.
        requireBuffered(byteCount)
        if (buffer.size == 0L) {
            // An empty buffer means the upstream is exhausted, except that a zero-byte request
            // returns 0.
            return if (byteCount == 0L) 0L else -1L // buffer is empty, no more data
        }
        var bytesRead = 0L
        while (true) {
            var targetIndex = -1L
            do {
                // Searches for the first header byte, then confirms the full four-byte sequence;
                // partial matches resume one byte later.
                targetIndex = buffer.indexOf(startOfGraphicControlExtensionHeaderSequence[0], targetIndex + 1, Long.MAX_VALUE)
            } while (targetIndex != -1L && (!requireBuffered(startOfGraphicControlExtensionHeaderSequence.size.toLong())
                        || !buffer.rangeEquals(targetIndex, startOfGraphicControlExtensionHeaderSequence)))
            if (targetIndex == -1L) {
                // no further header, pass the rest through unchanged
                if (bytesRead < byteCount) {
                    bytesRead += buffer.read(sink, byteCount - bytesRead)
                        .coerceAtLeast(0L)
                }
                // Returns -1 only when nothing at all was written in this call.
                return if (bytesRead == 0L) -1L else bytesRead
            }
            // write everything up to and including the header
            bytesRead += buffer.read(sink, targetIndex + 4).coerceAtLeast(0L)
            // Needs five buffered bytes, and byte 4 must be zero. Delay is byte1 + (byte2 << 8);
            // for bytes 01 00 that is 1, below 2, so it is rewritten.
            if (requireBuffered(5L) && buffer.getByte(4L) == 0.toByte()
                && (((buffer.getByte(2L).toUByte().toInt()) shl 8)
                        or buffer.getByte(1L).toUByte().toInt()) < 2
            ) {
                // little-endian frame delay below 2 is replaced with 10
                sink.writeByte(buffer.getByte(0L).toInt())
                // Writes the delay 10 as little-endian bytes 0A 00.
                sink.writeByte(10)
                sink.writeByte(0)
                // Drops the three original bytes that were just replaced in the sink.
                buffer.skip(3L)
            }
        }
    }

    /**
     * Reads from the underlying source until the buffer holds at least [byteCount] bytes.
     *
     * @return true if enough bytes are buffered
     */
    @Throws(IOException::class)
    fun requireBuffered(byteCount: Long): Boolean {
        val bufferedBytes = buffer.size
        if (bufferedBytes >= byteCount) {
            return true
        }
        val remainingBytes = byteCount - bufferedBytes
        // True only if upstream supplied exactly the missing amount; a short read leaves the
        // buffer partly filled.
        return super.read(buffer, remainingBytes) == remainingBytes
    }

    companion object {
        val startOfGraphicControlExtensionHeaderSequence: ByteString = "0021F904".decodeHex()
    }
}
