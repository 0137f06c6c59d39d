/*
 * Callback for a chosen item id and a changed id range.
 */
package unnamed

interface ParkingItemCallback {
    fun onItemSelected(itemId: Long)

    fun onItemRangeChanged(start: Long, end: Long)
}
