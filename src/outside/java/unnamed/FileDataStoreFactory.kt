/*
 * Builds file-backed stores and refuses a second live store for the same file. create resolves the
 * file and records its path in a process-wide set that all instances share under one lock. It then
 * builds the store from the file, the serializer, a coordinator made for that file and a file
 * callback.
 */
package unnamed

import java.io.File

class FileDataStoreFactory<T>(
    private val serializer: DataSource2<T>,
    private val coordinatorProducer: (file: File) -> CoroutineRunner,
    private val produceFile: () -> File
) : StorageSource<T> {
    companion object {
        // Canonical paths of files that already have an active store.
        val activeFiles = mutableSetOf<String>()
        val lock = Any()
    }

    override fun create(): SuspendingFlowHost<T> {
        // The canonical form maps different spellings of, or links to, one file onto the same
        // path, so they collide in the check below.
        val file = this.produceFile().canonicalFile

        synchronized(lock) {
            val absolutePath = file.absolutePath
            // Throws IllegalStateException when the path is already registered. This method only
            // ever adds paths.
            check(!activeFiles.contains(absolutePath)) {
                "There are multiple DataStores active for the same file: $absolutePath. " +
                    "You should either maintain your DataStore as a singleton or confirm that " +
                    "there is no two DataStore's active on the same file (by confirming that " +
                    "the scope is cancelled)."
            }
            activeFiles.add(absolutePath)
        }

        return androidx.datastore.core.d(
            file,
            serializer,
            coordinatorProducer(file),
            FileCallback(file, 0)
        )
    }
}
