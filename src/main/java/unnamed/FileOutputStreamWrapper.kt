package unnamed

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * An [OutputStream] wrapper over a [FileOutputStream] whose [close] leaves the
 * underlying stream open.
 */
 class FileOutputStreamWrapper(val fileOutputStream: FileOutputStream) : OutputStream() {

    /**
     * Callers may close this wrapper freely; whoever owns fileOutputStream must still close it.
     */
    override fun close() {
        // Deliberately a no-op: the underlying stream is not closed here.
    }



    @Override
    @Throws(IOException::class)
    override fun flush() {
        fileOutputStream.flush()
    }

    @Override
    @Throws(IOException::class)
    override fun write(i: Int) {
        fileOutputStream.write(i)
    }

    @Override
    override fun write(b: ByteArray) {
        // Unlike the other overrides this one declares no IOException, though the underlying write
        // can still throw it.
        fileOutputStream.write(b)
    }

    @Override
    @Throws(IOException::class)
    override fun write(bytes: ByteArray, off: Int, len: Int) {
        fileOutputStream.write(bytes, off, len)
    }
}
