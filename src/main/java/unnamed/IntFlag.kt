package unnamed

/**
 * An integer field of the config store.
 */
interface IntFlag : ConfigEntry
