package unnamed

/**
 * Holds the key-value store without exposing it.
 */
class LocalDebugHolder(private val localDebug: KeyValueStore2)
