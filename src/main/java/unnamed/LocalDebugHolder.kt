package unnamed

/**
 * Holds the debug key-value store, whose values override feature flags locally.
 */
class LocalDebugHolder(val settings: KeyValueStore2)
