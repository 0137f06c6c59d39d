/*
 * Row models for a combined search result list. Parking area rows carry counts and an optional
 * badge, place rows carry an address and location, and section title rows are keyed by TitleKey.
 * Area and place rows each hold a tracking callback that the list can call.
 */
package unnamed

import net.quarotro.android.combinedsearch.compose.repository.SearchResultLocation
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey
import net.quarotro.android.parkingarearepo.ParkingAreaType

sealed interface SearchResultItem {
    /**
     * badge may be null.
     */
    class ParkingAreaItem(
        val id: Long,
        val title: String,
        val subtitle: String,
        val badge: AddressSearchResult?,
        val areaType: ParkingAreaType,
        val spaceCount: Int,
        val triggerTrackingEvent: () -> Unit
    ): SearchResultItem
    class PlaceItem(
        val title: String,
        val address: String,
        val location: SearchResultLocation,
        val triggerTrackingEvent: () -> Unit
    ): SearchResultItem
    class SectionTitleItem(val title: String, val titleKey: TitleKey) : SearchResultItem
}
