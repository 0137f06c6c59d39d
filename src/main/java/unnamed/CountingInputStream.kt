/*
 * Passes reads, skips and close through to the wrapped stream, while available() reports a fixed
 * large count until a read reaches end of stream.
 */
package unnamed

import java.io.InputStream

class CountingInputStream(iZip: InputStream) : InputStream() {

    val iZip: InputStream = iZip
    /**
     * Only ever changes to 0, when any read returns -1; skip leaves it unchanged.
     */
    var remainingBytes: Int = 1_073_741_824 // 1 GiB


    override fun read(): Int {
        val read = iZip.read()
        if (read == -1) remainingBytes = 0
        return read
    }

    override fun skip(n: Long): Long {
        return iZip.skip(n)
    }

    override fun read(b: ByteArray): Int {
        val read = iZip.read(b)
        if (read == -1) remainingBytes = 0
        return read
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val read = iZip.read(b, off, len)
        if (read == -1) remainingBytes = 0
        return read
    }

    override fun available(): Int {
        return remainingBytes
    }

    override fun close() {
        iZip.close()
    }
}
