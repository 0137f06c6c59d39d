package unnamed

/**
 * A string field of the config store.
 */
interface TrackedEventSink : ConfigEntry
