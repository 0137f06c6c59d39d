package unnamed

import kotlinx.coroutines.flow.StateFlow

class SavedStateHandle(initialState: Map<String, Any?>) {

    constructor() : this(emptyMap())

    val saved = StateHolder(initialState)
    val values = mutableMapOf<String, SavedValueLiveData<*>>()

    operator fun <T> get(key: String): T? {
        return saved.get(key)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> set(value: T?, key: String) {
        if (value != null) {
            // Null is always allowed. A non-null value of any other class throws
            // IllegalArgumentException.
            require(allowedClasses.any { it.isInstance(value) }) {
                "Can't put value with type ${value::class.java} into saved state"
            }
        }
        (values[key] as? MainThreadMutableLiveData<T?>)?.j(value)
        saved.set(value, key)
    }

    fun <T> remove(key: String): T? {
        val removed: T? = saved.remove(key)
        // Removing also drops the key's live data, so later updates no longer reach it.
        values.remove(key)
        return removed
    }

    /**
     * Returns a [StateFlow] of the value saved for the given `key`, starting with [initialState]
     * when nothing is saved for it yet.
     */
    fun getStateFlow(key: String, initialState: String): StateFlow<String> {
        return saved.getStateFlow(key, initialState)
    }

    /**
     * @return the keys of all values contained in this [SavedStateHandle].
     */
    fun keys(): Set<String> {
        // Keys in both the saved state and the live data map appear once.
        return saved.keys() + values.keys
    }

    class SavedValueLiveData<T> : MainThreadMutableLiveData<T?>()
}
