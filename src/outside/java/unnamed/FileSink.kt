/*
 * Writes bytes from a Buffer's segments into a FileOutputStream. It checks the timeout before each
 * chunk and recycles every segment it empties. Flush, close and timeout pass straight through.
 */
package unnamed

import java.io.FileOutputStream

internal class FileSink(
    private val outputStream: FileOutputStream,
    private val sinkTimeout: Timeout,
) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0L, byteCount)

        var remaining = byteCount

        while (remaining > 0) {
            sinkTimeout.throwIfReached()
            val head: Segment = source.head!!
            // For example, if the head segment has pos 100 and limit 300 and 500 bytes remain, it
            // copies 200 bytes, pops and recycles that segment, and moves on to the next one.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            outputStream.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        outputStream.flush()
    }

    override fun timeout() = sinkTimeout

    override fun close() {
        outputStream.close()
    }

    override fun toString() = "sink($outputStream)"
}
