/*
 * Handles a tap on a parking-area list item. If the item's id matches one of the given map
 * features, it records a ListItemPlaceSelectedEvent with the list index, the current search
 * filter, the super zone, country, operator and mapped area type. In every case that gets past the
 * filter cast, it then calls onAreaSelected with the item id. It serves as a two-argument function
 * that takes the item and its position.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ParkingAreaType
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel
import androidx.compose.runtime.State

class ParkingAreaSelectionAction2(
    val viewModel: SelectZoneViewModel,
    val parkingAreas: Iterable<ParkingAreaMapFeature>?,
    val onAreaSelected: (Long) -> Unit,
    val searchState: State<*>,
) : Function2<ParkingAreaListItem, Int, Unit> {

    override fun invoke(parkingAreaListItem: ParkingAreaListItem, index: Int) {
        // searchState must hold a FilterState; otherwise the cast throws before anything is
        // tracked or selected.
        val filter = (searchState.value as FilterState).filterQuery

        val areaId = parkingAreaListItem.id
        // A missing super zone is reported as 0.
        val superZoneId = parkingAreaListItem.superZoneId ?: 0L

        // A null parkingAreas, or no feature with the same id, skips tracking but not selection.
        parkingAreas?.firstOrNull { it.id == areaId }?.let { area ->
            val analytics = viewModel.analytics
            val parkingAreaId = area.id
            // If these fields are null, toString gives the text "null".
            val countryCode = area.countryCode.toString()
            val operatorName = area.parkingOperatorName.toString()
            // A missing type is treated as UNKNOWN, which is reported the same way as
            // EVENT_PARKING_AREA.
            val areaType = area.areaType ?: ParkingAreaType.UNKNOWN
            // Each listed type maps to a fixed analytics value; any type not listed falls to
            // Other.
            val analyticsAreaType = when (areaType) {
                ParkingAreaType.EVENT_PARKING_AREA, ParkingAreaType.UNKNOWN -> ListItemPlaceSelectedEvent.AreaType.EventParkingArea
                ParkingAreaType.ON_STREET -> ListItemPlaceSelectedEvent.AreaType.OnStreet
                ParkingAreaType.SURFACE_LOT -> ListItemPlaceSelectedEvent.AreaType.SurfaceLot
                ParkingAreaType.UNDERGROUND_GARAGE -> ListItemPlaceSelectedEvent.AreaType.UndergroundGarage
                ParkingAreaType.ABOVE_GROUND_GARAGE -> ListItemPlaceSelectedEvent.AreaType.AboveGroundGarage
                ParkingAreaType.MOTOR_HOME_PARKING -> ListItemPlaceSelectedEvent.AreaType.MotorHomeParking
                ParkingAreaType.BOAT_PARKING -> ListItemPlaceSelectedEvent.AreaType.BoatParking
                ParkingAreaType.EVC -> ListItemPlaceSelectedEvent.AreaType.Evc
                ParkingAreaType.EVC_OFFLINE -> ListItemPlaceSelectedEvent.AreaType.EvcOffline
                ParkingAreaType.ADMINISTRATIVE -> ListItemPlaceSelectedEvent.AreaType.Administrative
                ParkingAreaType.QUICK_CARD_AREA -> ListItemPlaceSelectedEvent.AreaType.QuickCardArea
                ParkingAreaType.TOLLING -> ListItemPlaceSelectedEvent.AreaType.Tolling
                ParkingAreaType.TAP_ACCESS -> ListItemPlaceSelectedEvent.AreaType.MotorHomeParking
                else -> ListItemPlaceSelectedEvent.AreaType.Other
            }
            analytics.analyticsRecorder.track(
                ListItemPlaceSelectedEvent(
                    index.toLong(),
                    filter,
                    superZoneId,
                    parkingAreaId,
                    countryCode,
                    operatorName,
                    analyticsAreaType,
                )
            )
        }

        // Selection runs after tracking, whether or not an event was recorded.
        onAreaSelected(areaId)
    }
}
