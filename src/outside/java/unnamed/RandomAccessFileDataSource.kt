/*
 * Positional byte reads and writes over a RandomAccessFile. Every method is synchronized on this
 * object, so one call's seek and the read or write that follows cannot interleave with another
 * call's seek. Writes at the given offset may run past the current end of the file.
 */
package unnamed

import java.io.RandomAccessFile

class RandomAccessFileDataSource(
    isNetwork: Boolean,
    val file: RandomAccessFile
) : BaseDataSource(isNetwork) {
    @Synchronized
    override fun close() {
        file.close()
    }

    @Synchronized
    override fun sync() {
        file.fd.sync()
    }

    @Synchronized
    override fun read(offset: Long, buffer: ByteArray, bufferOffset: Int, byteCount: Int): Int {
        file.seek(offset)
        var totalRead = 0
        while (totalRead < byteCount) {
            // Each pass writes after the bytes already read; looping after a short read keeps
            // earlier bytes.
            val read = file.read(buffer, bufferOffset + totalRead, byteCount - totalRead)
            // Gives -1 only when the end of the file comes before any byte is read; otherwise
            // returns the partial count, for example 4 when 10 were asked for.
            if (read != -1) {
                totalRead += read
            } else if (totalRead == 0) {
                return -1
            } else {
                break
            }
        }
        return totalRead
    }

    @Synchronized
    override fun size(): Long {
        return file.length()
    }

    @Synchronized
    override fun write(offset: Long, buffer: ByteArray, bufferOffset: Int, byteCount: Int) {
        file.seek(offset)
        file.write(buffer, bufferOffset, byteCount)
    }
}
