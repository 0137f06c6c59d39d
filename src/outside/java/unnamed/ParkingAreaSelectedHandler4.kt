/*
 * Handles selection of a parking area from a list. It collects area details, the bottom sheet
 * anchor, the user's usage statistics and an optional location, logs one AreaSelectedEvent through
 * the view model's event logger tracker, and then passes the area id, number and list position to
 * onAreaSelected. Tracking always happens before the callback.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import net.quarotro.android.location.LocationsPermission
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel
import net.quarotro.android.parkingarearepo.ParkingAreaType

class ParkingAreaSelectedHandler(
    val locationPermissionState: PermissionStateHolder,
    val userActionsStatistic: UserActionsStatisticSource,
    val viewModel: BakedNpalViewModel,
    val bottomSheetPosition: AnchorsNPAL,
    val userLocation: PositionOnMap?,
    val onAreaSelected: Function3<Long, Int, Int, Any?>
) : Function1<OngoingParkingModel, Unit> {
    override fun invoke(parkingArea: OngoingParkingModel) {
        // Only required to be present; the event does not carry it
        val locationsPermission = locationPermissionState.getState().value as LocationsPermission
        val userActionsStat = userActionsStatistic.currentStatistic()
        val areaType: ParkingAreaType = parkingArea.areaType
        val logger = viewModel.eventLogger
        val areaNumber = parkingArea.areaNumber
        val operator = parkingArea.parkingOperator
        val listPosition = parkingArea.listPosition
        val areaName = parkingArea.areaName
        val rank = parkingArea.rank
        val areaId = parkingArea.areaId

        // Maps each sheet anchor to the event position one to one.
        val fromPosition: AreaSelectedEvent.Position = when (bottomSheetPosition) {
            AnchorsNPAL.EXPANDED -> AreaSelectedEvent.Position.Expanded
            AnchorsNPAL.COLLAPSED -> AreaSelectedEvent.Position.Collapsed
            AnchorsNPAL.MEDIUM -> AreaSelectedEvent.Position.Medium
        }
        val eventAreaType = NpalEventLogger.areaTypeOf(areaType)
        val tracker = logger.tracker

        val location = userLocation
        // With no userLocation, accuracy, latitude, longitude and altitude are all sent as 0.0.
        val accuracy = location?.accuracy() ?: 0.0
        val latitude = location?.latitude ?: 0.0
        val longitude = location?.longitude ?: 0.0
        val altitude = location?.altitude() ?: 0.0

        // The list position is reported one higher, so position 0 is sent as 1; number, rank and
        // statistics counts are widened to Long.
        tracker.track(
            AreaSelectedEvent(
                areaNumber.toLong(),
                operator,
                listPosition + 1L,
                fromPosition,
                eventAreaType,
                rank.toLong(),
                areaName,
                areaId,
                userActionsStat.sessions.toLong(),
                userActionsStat.parkingsStarted.toLong(),
                accuracy,
                userActionsStat.parkingsStopped.toLong(),
                userActionsStat.mapInteractions.toLong(),
                userActionsStat.areaSearches.toLong(),
                latitude,
                longitude,
                altitude
            )
        )

        // The callback gets the unshifted list position, so 0 stays 0 here.
        onAreaSelected.invoke(
            areaId,
            areaNumber,
            listPosition
        )
    }
}
