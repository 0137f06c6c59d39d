/*
 * Map of values keyed by class. EMPTY is one shared instance without entries.
 */
package unnamed

data class Tags(@JvmField val tags: Map<Class<*>, Any>) {
    companion object {
        @JvmField
        val EMPTY: Tags = Tags(emptyMap())
    }
}
