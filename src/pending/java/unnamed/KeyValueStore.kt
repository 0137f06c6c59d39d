package unnamed

/**
 * Key-value storage with typed flag and key accessors alongside plain string keys.
 */
public interface KeyValueStore {
    fun configure(name: String, stringKey: TypedKey<String>, longKey: TypedKey<Long>, value: String)

    fun putString(key: String, value: String)

    fun getAll(): Map<String, String>

    fun remove(key: String)

    fun putInt(flag: IntFlag, value: Int)

    fun observeBoolean(key: BooleanKey): ValueStream<Boolean>

    fun getInt(flag: IntFlag): Int

    fun getBoolean(flag: BooleanFlag): Boolean

    fun clear()

    fun putBoolean(key: BooleanKey, value: Boolean)

    fun getValue(key: TrackedEventSink): String?

    fun putValue(key: TrackedEventSink, value: String)

    fun reset()

    fun getEntriesById(): HashMap<Int, String>

    fun isReady(): Boolean

    fun putStringList(key: StringListKey, values: List<String>)

    /**
     * Blocks the caller until a value is available; interruption surfaces as InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun awaitString(key: String): String?

    fun getValueOrDefault(key: TrackedEventSink, defaultValue: String): String
}
