/*
 * Creates a file-backed store and prevents two live stores on the same file. createStore resolves
 * the path once, records it in a process-wide set under a shared lock, and fails if the path is
 * already there. The trailing lambda passed to the store removes the path again, which frees the
 * file for a new store.
 */
package unnamed

public class DataStoreFactory<T : Any>
internal constructor(
    private val fileSystem: au7,
    private val serializer: DataSerializer<T>,
    private val producePath: () -> FilePath,
) : fyh<T> {

    companion object {
        private val activeFilesLock = DefaultValues5()
        /**
         * These are companion members, so they are shared by every factory and the
         * one-store-per-file rule holds across factories.
         */
        private val activeFiles = LinkedHashSet<String>()
    }

    private val coordinatorProducer = CoordinatorService()

    /**
     * producePath runs at most once, on the first createStore.
     */
    private val lazyStoragePath by
    lazy { producePath() }

    override fun createStore(): SuspendingFlowHost<T> {
        val absolutePath = lazyStoragePath.filePath.absolutePath
        synchronized(activeFilesLock) {
            // A second createStore for the same absolute path, from this factory or any other,
            // throws IllegalStateException until the first store's removal lambda has run.
            check(!activeFiles.contains(absolutePath)) {
                "There are multiple DataStores active for the same file: $absolutePath. You should " +
                    "either maintain your DataStore as a singleton or confirm that there is no two " +
                    "DataStore's active on the same file (by confirming that the scope is cancelled)."
            }

            activeFiles.add(absolutePath)
        }

        return androidx.datastore.core.okio.b(
            fileSystem,
            lazyStoragePath,
            serializer,
            coordinatorProducer.invoke(lazyStoragePath, fileSystem),
        ) { file ->
            synchronized(activeFilesLock) { activeFiles.remove(file.filePath.absolutePath) }
        }
    }
}
