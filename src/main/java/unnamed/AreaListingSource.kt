package unnamed

/**
 * One source of config values in the store's provider list. Where several sources hold an entry,
 * the one with the lowest schema version answers.
 */
interface AreaListingSource {
    fun getIntField(field: IntFlag): Int

    fun getSchemaVersion(): Int

    fun isFeatureEnabled(feature: ConfigEntry): Boolean

    fun hasFeature(feature: ConfigEntry): Boolean

    fun hasField(field: ConfigEntry): Boolean

    fun getStringField(field: TrackedEventSink): String
}
