/*
 * Buffers writes in memory and forwards them to an underlying sink in whole segments. Each write
 * appends to the internal buffer and then calls emitCompleteSegments, which sends only full
 * segments on and keeps a partial tail until flush or close. flush pushes the whole buffer and
 * flushes the sink; close does the same, then closes the sink and marks this object closed.
 */
package unnamed

import java.nio.ByteBuffer
import okio.ByteString

class RealBufferedSink(
    @JvmField val sink: Closeable2
) : BufferedSink2 {
    @JvmField val buffer = Buffer2()
    /**
     * Set only by close; once it is true, every call guarded by check throws IllegalStateException
     * with the message "closed".
     */
    @JvmField var closed = false

    override val buffer2: Buffer2 get() = buffer

    override fun write(source: Buffer2, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int
    ): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        emitCompleteSegments()
        return this
    }

    /**
     * Reads up to 8192 bytes at a time into the buffer until the source returns -1, emitting full
     * segments after each chunk; the total is 0 for an empty source.
     */
    override fun readFromSource(source: Source3): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun writeUtf8(string: String): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeUtf8Range(
        beginIndex: Int,
        endIndex: Int,
        string: String
    ): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeUtf8(beginIndex, endIndex, string)
        return emitCompleteSegments()
    }

    override fun writeByteString(byteString: ByteString) : BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeByteString(byteString)
        emitCompleteSegments()
        return this
    }

    override fun writeByte(b: Int): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        emitCompleteSegments()
        return this
    }

    override fun writeShort(s: Int): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(v: Long): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalLong(v: Long): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.writeHexadecimalLong(v)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedSink2 {
        check(!closed) { "closed" }
        buffer.write(source)
        emitCompleteSegments()
        return this
    }

    /**
     * Sends only the bytes in completed segments, as counted by the buffer, so a trailing partial
     * segment stays buffered; a count of 0 writes nothing.
     */
    fun emitCompleteSegments(): BufferedSink2 {
        check(!closed) { "closed" }
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun flush() {
        check(!closed) { "closed" }
        // An empty buffer skips the write, but the sink is still flushed so that data held further
        // down is pushed out.
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun close() {
        if (closed) return
        // Keeps the first failure, so a failed write still lets the sink be closed; a later close
        // failure is dropped when a write already failed.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        // Set even when writing or closing threw, so a second close returns at once instead of
        // trying again.
        closed = true
        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout2 = sink.timeout()

    override val isOpen: Boolean
        get() = !closed

    override fun toString() = "buffer($sink)"
}
