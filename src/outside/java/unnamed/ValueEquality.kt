/*
 * Matches an entry wrapper against a bare value by applying == to the wrapper's value.
 */
package unnamed

internal object ValueEquality : Function2<MapEntryValue<*>, Any?, Boolean> {
    override fun invoke(a: MapEntryValue<*>, b: Any?): Boolean = a.value == b
}
