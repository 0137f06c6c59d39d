package unnamed

/**
 * Adapts a (ParkingListItemSelected) -> Unit block so it can be invoked with a
 * NpalParkingListItem, pairing each item with the scopeId.
 */
class ScopedBlockWrapper(
    val scopeId: Int,
    val block: (ParkingListItemSelected) -> Unit,
) : (NpalParkingListItem) -> Unit {
    /**
     * Every item is wrapped with the fixed scopeId before it goes to block.
     */
    override fun invoke(item: NpalParkingListItem) {
        val clickedItem = ParkingListItemSelected(npalParkingListItem = item, itemPositionIndex = scopeId)
        block(clickedItem)
    }
}
