/*
 * Adapts a blocking InputStream into a Source3 that writes straight into the tail segment of a
 * Buffer2. Each read waits on the timeout first. It then copies no more than the room left in one
 * segment and moves the segment limit and the buffer size forward together. At end of stream it
 * returns -1, first dropping the segment again if it claimed it empty for this read.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import kotlin.math.min

internal class InputStreamSource2(
    val input: InputStream,
    val timeout: Timeout2
) : Source3 {
    override fun close() = input.close()

    @kotlin.Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        try {
            when {
                byteCount < 0L -> throw IllegalArgumentException("byteCount < 0: $byteCount")
            }

            timeout.waitUntilReady()
            val head = sink.writableSegment(1)
            // Limits the copy to the room left in an 8192-byte segment; for example, a limit of
            // 8000 with a byteCount of 1000 copies at most 192 bytes.
            val maxToCopy = min(byteCount, (8192 - head.limit).toLong()).toInt()
            val bytesRead = input.read(head.data, head.limit, maxToCopy)

            if (bytesRead == -1) {
                // A segment that is still empty was claimed only for this read, so it is unlinked
                // and recycled to keep an empty tail out of the buffer.
                if (head.pos == head.limit) {
                    sink.head = head.pop()
                    SegmentPool.recycle(head)
                }
                return -1
            }

            // The limit and size must grow by the same count, or the buffer's size would disagree
            // with its segments.
            head.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Matching assertion errors are rethrown as IOException
            if (isIoFailure(e)) {
                throw IOException(e)
            } else {
                throw e
            }
        }
    }


    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
