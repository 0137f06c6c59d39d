/*
 * Pairs a selected parking list item with its position in the list.
 */
package unnamed

data class ParkingListItemSelected(
    val npalParkingListItem: NpalParkingListItem,
    val itemPositionIndex: Int
)
