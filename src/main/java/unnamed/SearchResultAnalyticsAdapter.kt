/*
 * Turns search result clicks into analytics events. The search result view model calls one of the
 * two listener methods when a place or a parking area is selected. Each method builds a single
 * event from the selected item, the result index and the number of characters typed, and hands it
 * to the DelegatingTracker. In both events the Int index is widened to Long and the character
 * count is sent as a string.
 */
package unnamed

import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultViewModel
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.AreaSearchResultInteracted.AreaType

class SearchResultAnalyticsAdapter(
    val analyticsRecorder: DelegatingTracker,
) : SearchResultViewModel.ResultClickListener {
    /**
     * Place coordinates come straight from the item's non-null location, and its title and
     * subtitle become the place name and address. For example, index 2 with 4 characters typed is
     * sent as index 2L and characters "4".
     */
    override fun onPlaceSelected(
        index: Int,
        charactersEntered: Int,
        placeItem: SectionItem.Place,
    ) {
        // The character count is sent as a string.
        analyticsRecorder.track(
            PlaceSearchResultEvent(
                characters = charactersEntered.toString(),
                index = index.toLong(),
                longitude = placeItem.location.longitude,
                latitude = placeItem.location.latitude,
                placeName = placeItem.title,
                placeAddress = placeItem.subtitle,
            ),
        )
    }

    /**
     * Besides the mapped area type, the area event carries the item's id, area number, country
     * code and operator name unchanged.
     */
    override fun onParkingAreaSelected(
        index: Int,
        charactersEntered: Int,
        parkingAreaItem: SectionItem.ParkingArea,
    ) {
        // Location is nullable for areas, so both coordinates may be null in the event.
        analyticsRecorder.track(
            AreaSearchResultInteracted(
                longitude = parkingAreaItem.location?.longitude,
                latitude = parkingAreaItem.location?.latitude,
                areaType = when (ParkingAreaType.fromValue(parkingAreaItem.areaType)) {
                    // The raw area type is parsed with ParkingAreaType.fromValue and mapped one to
                    // one onto the analytics AreaType. Any result not listed in this mapping falls
                    // through to AreaType.NotSet.
                    ParkingAreaType.ON_STREET -> AreaType.OnStreet
                    ParkingAreaType.SURFACE_LOT -> AreaType.SurfaceLot
                    ParkingAreaType.ADMINISTRATIVE -> AreaType.Administrative
                    ParkingAreaType.UNDERGROUND_GARAGE -> AreaType.UndergroundGarage
                    ParkingAreaType.ABOVE_GROUND_GARAGE -> AreaType.AboveGroundGarage
                    ParkingAreaType.EVC -> AreaType.Evc
                    ParkingAreaType.CAMERA_PARK_AREA -> AreaType.CameraParkArea
                    ParkingAreaType.MOTOR_HOME_PARKING -> AreaType.MotorHomeParking
                    ParkingAreaType.BOAT_PARKING -> AreaType.BoatParking
                    ParkingAreaType.EVC_OFFLINE -> AreaType.EvcOffline
                    ParkingAreaType.EVENT_PARKING_AREA -> AreaType.EventParking
                    ParkingAreaType.QUICK_CARD_AREA -> AreaType.QuickCard
                    ParkingAreaType.TOLLING -> AreaType.Tolling
                    ParkingAreaType.TAP_ACCESS -> AreaType.TapAccess
                    else -> AreaType.NotSet
                },
                parkingAreaId = parkingAreaItem.id,
                index = index.toLong(),
                charactersEntered = charactersEntered.toString(),
                areaNumber = parkingAreaItem.areaNumber,
                countryCode = parkingAreaItem.countryCode,
                operatorName = parkingAreaItem.operatorName,
            ),
        )
    }
}
