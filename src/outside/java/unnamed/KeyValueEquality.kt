/*
 * Compares a stored entry wrapper's value with a plain map value using ==.
 */
package unnamed

internal object KeyValueEquality : Function2<MapEntryValue<*>, Any?, Boolean> {
    override fun invoke(a: MapEntryValue<*>, b: Any?): Boolean = a.value == b
}
