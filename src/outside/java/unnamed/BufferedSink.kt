/*
 * Combines Closeable2 with the NIO WritableByteChannel contract and adds typed writes of byte
 * arrays, byte strings, UTF-8 text and integers.
 */
package unnamed

import java.io.IOException
import java.nio.channels.WritableByteChannel

import okio.ByteString

/** A sink whose write methods return the sink itself so that calls can be chained. */
public interface BufferedSink : Closeable2, WritableByteChannel {
    /**
     * Returns a Long and not the sink, so a call chain ends here.
     */
    @Throws(IOException::class)
    public fun writeAll(source: Source3): Long

    @Throws(IOException::class)
    public fun writeUtf8(string: String): BufferedSink

    @Throws(IOException::class)
    public fun Q0(v: Long): BufferedSink

    /**
     * This overload takes the indices before the string, unlike the writeUtf8 that takes only a
     * string.
     */
    @Throws(IOException::class)
    public fun writeUtf8(
        beginIndex: Int,
        endIndex: Int,
        string: String,
    ): BufferedSink

    @Throws(IOException::class)
    public fun write(byteString: ByteString): BufferedSink

    public fun c(): Buffer2

    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    public fun g0(v: Long): BufferedSink

    @Throws(IOException::class)
    public fun write(source: ByteArray): BufferedSink

    @Throws(IOException::class)
    public fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int,
    ): BufferedSink

    @Throws(IOException::class)
    public fun writeByte(b: Int): BufferedSink

    @Throws(IOException::class)
    public fun writeInt(i: Int): BufferedSink

    @Throws(IOException::class)
    public fun writeShort(s: Int): BufferedSink
}
