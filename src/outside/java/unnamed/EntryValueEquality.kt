/*
 * Equality of two entry wrappers by held value with ==; previous and next links are not compared.
 */
package unnamed

internal object EntryValueEquality : Function2<MapEntryValue<*>, MapEntryValue<*>, Boolean> {
    override fun invoke(a: MapEntryValue<*>, b: MapEntryValue<*>): Boolean = a.value == b.value
}
