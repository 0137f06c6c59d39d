/*
 * Takes an exclusive lock on a sibling file named as the given path plus .lck, and keeps the
 * channel open to hold the lock.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class FileLock2(filename: String) {
    var channel: FileChannel? = null
    val lockFilePath: String = filename + ".lck"

    @Throws(IOException::class)
    fun lock() {
        val path  = this.lockFilePath
        // A second call while the channel is held does nothing.
        if (this.channel == null) {
            try {
                val file = File(path)
                file.parentFile?.mkdirs()
                channel = FileOutputStream(file).channel
                this.channel?.lock()
            } catch (throwable: Throwable) {
                // Any failure closes and clears the channel, so a later call can try again.
                if (channel != null) channel?.close()
                channel = null
                throw IllegalStateException("Unable to lock file: '" + path + "'.", throwable)
            }
        }
    }
}
