/*
 * Kind 0 sets a ParkingFlags flag; any other kind rebuilds a ToggleState from a saved list.
 */
package unnamed

class SwitchMapper1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val parkingFlags = p0 as ParkingFlags
                parkingFlags.second = true
                Unit
            }
            else -> {
                // Expects at least two entries: a first value itemSaver restores to an item, then
                // a non-null Boolean; a null or false first entry makes !! throw.
                val list = p0 as List<Any?>
                val first = list[0]
                val staggeredGridMeasuredItem: ToggleState.Item? =
                    if (first != false && first != null) StateSavers.itemSaver.restore.invoke(first) as ToggleState.Item? else null
                val extra = staggeredGridMeasuredItem!!.extra
                val second = list[1] as Boolean?
                ToggleState(extra, second!!)
            }
        }
    }
}
