package unnamed

import java.io.Closeable
import java.io.IOException

interface Source3 : Closeable {

    /**
     * May throw IOException. Since this is Closeable, callers should close the source when done.
     */
    @Throws(IOException::class)
    fun read(sink: hi2, byteCount: Long): Long

    /** Returns the timeout for this source. */
    fun timeout(): k4j
}
