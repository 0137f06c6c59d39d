/*
 * Lists the suffixes of the side files SQLite keeps next to a database: journal, shared memory and
 * write-ahead log.
 */
package unnamed

import androidx.work.Logger

class SqliteFileSuffixes {

    companion object {
        private val LOG_TAG = Logger.tagWithPrefix("WrkDbPathHelper")

        @JvmField
        val SIDECAR_SUFFIXES = arrayOf(
            "-journal",
            "-shm",
            "-wal",
        )
    }
}
