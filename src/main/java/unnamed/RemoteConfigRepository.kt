package unnamed

/**
 * The remote config that the configuration call hands out, kept for the life of the process and
 * replaced by every successful configuration fetch; before the first one it is empty.
 */
class RemoteConfigRepository {
    @Volatile
    private var values: Map<String, Any> = emptyMap()

    fun store(remoteConfig: Map<String, Any>) {
        values = remoteConfig
    }

    fun config(): Map<String, Any> = values

    /**
     * The value under [key], or [defaultValue] when the config has none; numbers come from JSON,
     * so they are converted to the type of the default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOptimizelyKey(key: String, defaultValue: T): T {
        val value = values[key] ?: return defaultValue
        return when (defaultValue) {
            is Long -> (value as Number).toLong() as T
            is Int -> (value as Number).toInt() as T
            is Double -> (value as Number).toDouble() as T
            else -> value as T
        }
    }
}
