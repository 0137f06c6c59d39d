/*
 * Keeps values to save under string keys, from two sources: a snapshot copied from restored data,
 * and providers registered at runtime. getSavedValue hands restored values out one per call.
 * register adds a provider and returns a Registration that can remove it. getAllValues merges the
 * snapshot with the current provider results and checks each non-null result with validator.
 */
package unnamed

class ListenerRegistry3(
    snapshotSource: Map<String, List<Any?>>?,
    val validator: (Any) -> Boolean
) : ValueRegistry {

    var pendingCallbacks: ScatterObjectMap<String, MutableList<() -> Any?>>? = null
    /**
     * A null or empty source leaves snapshot null, which every reader treats as having no restored
     * data.
     */
    val snapshot: ScatterObjectMap<String, List<Any?>>? =
        if (snapshotSource != null && snapshotSource.isNotEmpty()) {
            ScatterObjectMap<String, List<Any?>>(snapshotSource.size).also { snapshot ->
                snapshotSource.forEach { snapshot[it.key] = it.value }
            }
        } else {
            null
        }

    override fun contains(value: Any): Boolean =
        validator(value)

    override fun register(key: String, valueProvider: () -> Any?): ValueRegistry.Registration {
        // require throws IllegalArgumentException for blank keys, and the provider map itself is
        // created lazily on the first registration.
        require(!key.isBlank()) { "Registered key is empty or blank" }

        val callbacks = pendingCallbacks
            ?: ScatterObjectMap<String, MutableList<() -> Any?>>().also { pendingCallbacks = it }

        val listeners = callbacks[key] ?: mutableListOf<() -> Any?>().also { callbacks[key] = it }

        listeners.add(valueProvider)
        return Registration(callbacks, key, valueProvider)
    }

    override fun getAllValues(): Map<String, List<Any?>> {
        val snapshot = snapshot
        val callbacks = pendingCallbacks
        if (snapshot != null || callbacks != null) {
            val map = HashMap<String, List<Any?>>((snapshot?.size ?: 0) + (callbacks?.size ?: 0))
            snapshot?.forEach { k, v -> map[k] = v }
            // Provider results are written after the snapshot, so they replace snapshot entries
            // with the same key.
            callbacks?.forEach { k, v ->
                if (v.size == 1) {
                    val value = v[0]()
                    if (value != null) {
                        if (!contains(value)) {
                            throw IllegalStateException(describeInvalid(value))
                        }

                        map[k] = arrayListOf(value)
                    }
                    // note that we are skipping null callback results
                } else {
                    val allValues = ArrayList<Any?>(v.size)
                    v.forEach { callback ->
                        val value = callback()
                        if (value != null && !contains(value)) {
                            throw IllegalStateException(describeInvalid(value))
                        }

                        allValues.add(value)
                    }
                    map[k] = allValues
                }
            }
            return map
        }
        return emptyMap()
    }

    override fun getSavedValue(key: String): Any? {
        val snapshot = snapshot
        val saved = snapshot?.remove(key)
        // Each call takes the first restored value and puts back the rest: a list [a, b] returns
        // a, then b, then null once the key is gone.
        if (!saved.isNullOrEmpty()) {
            if (saved.size > 1 && snapshot != null) {
                snapshot[key] = saved.subList(1, saved.size)
            }
            return saved[0]
        }
        return null
    }

    class Registration(
        private val map: ScatterObjectMap<String, MutableList<() -> Any?>>,
        private val key: String,
        private val callback: () -> Any?
    ) : ValueRegistry.Registration {
        override fun release() {
            val list = map.remove(key)
            // remove drops one matching provider, so a lambda registered twice under one key needs
            // two releases.
            list?.remove(callback)
            // the key stays registered only while providers remain
            if (!list.isNullOrEmpty()) {
                map[key] = list
            }
        }
    }
}
