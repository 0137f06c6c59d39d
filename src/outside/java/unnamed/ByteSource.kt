/*
 * Declares a byte source that is also a ReadableByteChannel. Callers read primitives, strings and
 * byte strings, search for byte sequences, peek, skip, and copy into sinks or buffers. Most
 * methods declare IOException; buffer(), peek() and inputStream() do not.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

import okio.ByteString

/**
 * Extending ReadableByteChannel means implementations must also answer channel reads, isOpen and
 * close.
 */
interface ByteSource : Source3, ReadableByteChannel {

    @Throws(IOException::class)
    fun indexOfBytes(bytes: ByteString): Long
    @Throws(IOException::class)
    fun readUtf8(byteCount: Long): String
    @Throws(IOException::class)
    fun readAllTo(sink: BufferedSink): Long
    @Throws(IOException::class)
    fun readStringIn(charset: Charset): String
    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean
    @Throws(IOException::class)
    fun readByteString(): ByteString
    @Throws(IOException::class)
    fun readUtf8Line(): String
    @Throws(IOException::class)
    fun readIntLe(): Int
    @Throws(IOException::class)
    fun readShortLe(): Short
    fun buffer(): Buffer2
    @Throws(IOException::class)
    fun readByteStringOf(byteCount: Long): ByteString
    fun peek(): CharSource
    @Throws(IOException::class)
    fun readByte(): Byte
    @Throws(IOException::class)
    fun readFully(sink: ByteArray)
    @Throws(IOException::class)
    fun readInt(): Int
    @Throws(IOException::class)
    fun readLong(): Long
    @Throws(IOException::class)
    fun readShort(): Short
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean
    @Throws(IOException::class)
    fun select(options: Options): Int
    @Throws(IOException::class)
    fun skip(byteCount: Long)
    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun exhausted(): Boolean

    @Throws(IOException::class)
    fun lastIndexOfBytes(bytes: ByteString): Long

    @Throws(IOException::class)
    fun skipBytes(byteCount: Long)

    @Throws(IOException::class)
    fun getBufferSize(): Long
    @Throws(IOException::class)
    fun copyTo(out: Buffer2, byteCount: Long)
    fun inputStream(): InputStream

}
