package unnamed

import net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl
import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

class AllowedDurationChipController2(
    helperFactory: DefaultMinMaxWarningHandler.Factory,
    allowedDurationHandler: ScreenContent3,
    private val trackingFactory: AnalyticsWarningTracker.AnalyticsTrackerFactory,
    parkingAreaInput: ParkingAreaIdInputImpl,
    viewModelScope: ViewModelScope,
) : AllowedDurationChipsSource {

    /**
     * The parking area is read once, at construction. When the area has no area types or parking
     * types, firstOrNull() is null and toString() turns it into the text "null".
     */
    internal val warningHandler = parkingAreaInput.getParkingArea().let { parkingArea ->
        helperFactory.create(
            analyticsWarningTracker = trackingFactory.create(
                trackingData = AnalyticsWarningTracker.TrackingData(
                    parkingAreaId = parkingArea.areaId,
                    areaType = parkingArea.areaType?.firstOrNull().toString(),
                    parkingType = parkingArea.parkingTypes?.firstOrNull().toString()
                )
            ),
            allowedDurationHandler = allowedDurationHandler,
            coroutineScope = viewModelScope,
        )
    }

    /**
     * The handler's warning stream is exposed as is, so chips always reflect the handler's current
     * warning.
     */
    override val chips: StateStream<MinMaxWarning> = warningHandler.minMaxWarning
}
