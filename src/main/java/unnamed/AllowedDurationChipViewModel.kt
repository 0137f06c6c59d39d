/*
 * Builds a min/max warning handler and exposes its warning flow as the chip source. The tracker
 * comes from the service locator when it holds one; otherwise a default tracker is built from
 * stored parking data. All of this runs once, when the view model is constructed.
 */
package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class AllowedDurationChipViewModel(
    trackingFactory: TrackingDependencies,
    helperFactory: DefaultMinMaxWarningHandler.Factory,
    allowedDurationHandler: UiStateProvider,
    viewModelScope: CoroutineScope,
) : AllowedDurationChipsSource {
    val warningHandler =
        helperFactory.create(
            tracking = trackingFactory.trackerServiceLocator.tracker.value ?: run {
                // When the locator has no tracker, the stored parking area and parking type must
                // both be set, or error throws IllegalStateException and construction fails.
                val parkingArea = trackingFactory.storage.wheelParkingArea.value ?: error("ParkingArea has to be presented by this time")
                val parkingType = trackingFactory.storage.parkingType.value ?: error("ParkingType has to be presented by this time")
                // The area type is the first entry of the area's type list as a string, or an
                // empty string when that list is empty.
                trackingFactory.defaultTrackingFactory.create(
                    AnalyticsWarningTracker.TrackingData(
                        parkingAreaId = parkingArea.areaId,
                        areaType = parkingArea.areaType.firstOrNull()?.toString().orEmpty(),
                        parkingType = parkingType.toString(),
                    ),
                )
            },
            allowedDurationHandler = allowedDurationHandler,
            scope = viewModelScope,
        )

    val chipStateFlow = warningHandler.minMaxWarning

    override fun getChips(): StateFlow<MinMaxWarning> = chipStateFlow
}
