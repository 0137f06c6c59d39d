/*
 * Turns a chosen parking area type into a ParkingAreaSelectedEvent and passes it to
 * onParkingAreaSelected. The event is built from the selected item's zone, short code, name and
 * provider, its index and the size of the whole list.
 */
package unnamed

import net.quarotro.android.parkingarearepo.ParkingAreaType

internal class ParkingAreaSelectionAction(
    val selectedParkingArea: NpalParkingListItem,
    val selectedIndex: Int,
    val allParkingAreas: ItemList<NpalParkingListItem>,
    val onParkingAreaSelected: ((ParkingAreaSelectedEvent) -> Unit)
) : (ParkingAreaType) -> Unit {
    override fun invoke(parkingAreaType: ParkingAreaType) = onParkingAreaSelected(
        ParkingAreaSelectedEvent(
            zoneId = selectedParkingArea.zoneId,
            shortCode = selectedParkingArea.shortCode.toInt(),
            name = selectedParkingArea.name,
            index = selectedIndex,
            listType = parkingAreaType,
            providerName = selectedParkingArea.providerName,
            listSize = allParkingAreas.size
        )
    )
}
