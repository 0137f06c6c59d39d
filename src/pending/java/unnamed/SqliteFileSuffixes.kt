package unnamed

class SqliteFileSuffixes {

    companion object {
        private val LOG_TAG = AppStorageManager.tagWithPrefix("WrkDbPathHelper")

        @JvmField
        val SIDECAR_SUFFIXES = arrayOf(
            "-journal",
            "-shm",
            "-wal",
        )
    }
}
