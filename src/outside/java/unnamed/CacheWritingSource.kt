/*
 * Passes reads through from delegate and copies every byte read into snapshot. Reaching the end of
 * the stream closes snapshot; a read failure, or a close that cannot drain the rest of the body,
 * calls editor.a() instead. Each of these paths sets closed before its call, so neither call runs
 * twice.
 */
package unnamed

import java.io.IOException

class CacheWritingSource internal constructor(
    private val delegate: ByteSource,
    private val editor: okhttp3.b.d,
    private val snapshot: RealBufferedSink,
) : Source3 {
    private var closed: Boolean = false

    override fun read(
        sink: SinkBuffer,
        byteCount: Long,
    ): Long {
        val bytesRead =
            try {
                delegate.read(sink, byteCount)
            } catch (e: IOException) {
                // The flag also makes a later close() skip the drain, so editor.a() runs at most
                // once after this failure.
                if (!closed) {
                    closed = true
                    editor.a()
                }
                throw e
            }

        if (bytesRead == -1L) {
            if (!closed) {
                closed = true
                snapshot.close()
            }
            return -1
        }

        // Copies only the bytes this call appended, which sit at the end of sink: when a 100-byte
        // read leaves sink at 300 bytes, the copy starts at offset 200.
        sink.copyTo(snapshot.buffer, sink.size - bytesRead, bytesRead)
        // Pushes completed segments onward now, so snapshot.buffer does not hold the whole body.
        snapshot.emitCompleteSegments()
        return bytesRead
    }

    override fun timeout(): Timeout2 = delegate.timeout()

    override fun close() {
        if (!closed) {
            // Abort the cache entry unless the rest of the body could be discarded within 100 ms.
            val discarded =
                try {
                    IoUtils.discard(this, 100)
                } catch (e: IOException) {
                    false
                }
            if (!discarded) {
                closed = true
                editor.a()
            }
        }

        // The delegate is closed on every path, whether or not closed was already set.
        delegate.close()
    }
}
