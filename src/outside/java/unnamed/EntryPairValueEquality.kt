/*
 * Compares two stored entry wrappers by their values only, ignoring the chain keys.
 */
package unnamed

internal object EntryPairValueEquality : Function2<MapEntryValue<*>, MapEntryValue<*>, Boolean> {
    override fun invoke(a: MapEntryValue<*>, b: MapEntryValue<*>): Boolean = a.value == b.value
}
