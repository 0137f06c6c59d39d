package unnamed

import java.io.IOException
import java.util.zip.Deflater

class DeflaterSink(sink: Buffer, val deflater: Deflater) : Sink {
    val bufferedSink: RealBufferedSink = CardDelegate.buffer(sink)
    var closed: Boolean = false

    @Throws(IOException::class)
    override fun close() {
        // A second close does nothing.
        if (closed) return
        // Every release step runs even if an earlier one threw; only the first failure is
        // rethrown, after all steps.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            // Writes the remaining compressed output, including the stream end, before the
            // deflater is released.
            deflate(false)
        } catch (t: Throwable) {
            thrown = t
        }

        try {
            deflater.end()
        } catch (t: Throwable) {
            if (thrown == null) thrown = t
        }
        try {
            bufferedSink.close()
        } catch (t: Throwable) {
            if (thrown == null) thrown = t
        }
        // Set even on failure, so a repeated close never ends the deflater twice.
        closed = true
        if (thrown != null) throw thrown
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // byteCount must lie within 0..source.size.
        BytesUtil.checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head: Segment = source.head!!
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            // The deflater reads the segment array in place, so deflate must consume it before the
            // segment is recycled.
            deflater.setInput(head.data, head.pos, toDeflate)
            deflate(false)

            // Mark those bytes as read.
            source.size -= toDeflate.toLong()
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate.toLong()
        }
        // Detach the deflater from the source's segment data.
        deflater.setInput(EmptyBytes.emptyBytes, 0, 0)
    }

    /** @param syncFlush if true, pending output is flushed with [Deflater.SYNC_FLUSH]. */
    @Throws(IOException::class)
    fun deflate(syncFlush: Boolean) {
        val buffer = bufferedSink.buffer
        while (true) {
            // Repeatedly compress into the tail segment of the buffer. Segments are 8K at most,
            // so each deflate call writes at most the remaining capacity of the tail segment.
            val tail = buffer.writableSegment(1)
            val deflated: Int
            val data = tail.data
            if (syncFlush) {
                val pos = tail.limit
                deflated =
                    deflater.deflate(data, pos, 8 * 1024 - pos, Deflater.SYNC_FLUSH)
            } else {
                val pos: Int = tail.limit
                deflated =
                    deflater.deflate(data, pos, 8 * 1024 - pos)
            }
            if (deflated > 0) {
                tail.limit += deflated
                buffer.size += deflated.toLong()
                bufferedSink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                if (tail.pos == tail.limit) {
                    // Nothing was written to the tail segment, so give it back to the pool.
                    buffer.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        // SYNC_FLUSH pushes out all pending compressed bytes so the downstream flush carries them.
        deflate(true)
        bufferedSink.flush()
    }

    override fun timeout(): Timeout2 {
        return bufferedSink.sink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink($bufferedSink)"
    }
}
