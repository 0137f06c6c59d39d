package unnamed

/**
 * Lookups used to list and key entries.
 */
internal interface AreaListingSource {
    fun indexOf(flag: IntFlag): Int

    fun size(): Int

    fun isSelectable(output: ConfigEntry): Boolean

    fun isEnabled(output: ConfigEntry): Boolean

    fun isVisible(output: ConfigEntry): Boolean

    fun keyOf(key: TrackedEventSink): String
}
