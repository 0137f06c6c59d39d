package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Holds Closeable objects, either unkeyed in [closeables] or keyed by a string in [keyToCloseable].
 */
class CloseableMap() {
    @Volatile
    @JvmField
    var isClosed = false

    @JvmField
    val lock = SyncLock(2)
    @JvmField
    val keyToCloseable: LinkedHashMap<String, AutoCloseable> = LinkedHashMap()
    @JvmField
    val closeables: LinkedHashSet<AutoCloseable> = LinkedHashSet()

    /**
     * Constructor accepts a list of Closeable objects and puts them in [closeables].
     */
    constructor(vararg closeables: AutoCloseable) : this() {
        this.closeables.addAll(closeables)
    }

    /**
     * Add a closeable to our keyed collection of closeables ([keyToCloseable]). If there is an
     * old Closeable associated with a key, it will be closed. If this map is already closed,
     * the given Closeable is closed right away instead.
     *
     * @param key       key to replace Closeable for
     * @param closeable Closeable to add
     */
    fun replaceCloseable(key: String, closeable: AutoCloseable) {
        // The flag is read without the lock, so a close racing with this call may still leave the
        // new closeable stored.
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        var oldCloseable: AutoCloseable?
        synchronized(lock) {
            // put returns the closeable previously stored under the key, or null when the key was
            // new.
            oldCloseable = keyToCloseable.put(key, closeable)
        }
        // The old closeable is closed outside the lock so its close work never runs while the lock
        // is held.
        closeQuietly(oldCloseable)
    }

    /**
     * The scope is registered under the job key before the extra closeables are added.
     */
    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) : this() {
        val scope = CloseableCoroutineScope(viewModelScope.coroutineContext)
        replaceCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)

        this.closeables.addAll(closeables)
    }

    constructor(viewModelScope: CoroutineScope) : this() {
        // Register the scope's context as a closeable under the job key.
        val scope = CloseableCoroutineScope(viewModelScope.coroutineContext)
        replaceCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            // A null closeable is ignored, so callers may pass the result of a map lookup
            // directly.
            if (closeable != null) {
                try {
                    CloseableCompat.close(closeable)
                } catch (e: Exception) {
                    // Any checked failure from close is rethrown unchecked, so this method is
                    // quiet only about null.
                    throw RuntimeException(e)
                }
            }
        }
    }

}
