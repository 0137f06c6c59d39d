package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The state of the set flow's parking spot selection page (the flow view model's
 * spotSelectionViewModelProvider builds it for the loaded area): the area's spots, each by its
 * number and id; a pick becomes the flow's chosen spot (the ParkingSpotUserChoice that the
 * confirmation shows and starts the parking with). The page reports its screen and its search
 * through [tracking].
 */
class SpotsMutatorState(
    parkingArea: ParkingArea,
    val tracking: AnalyticsReporter,
    private val spotChoice: MutableStateFlow<ParkingSpot?>,
) {
    val spots: ImmutableList<SpotItem> =
        parkingArea.parkingSpots.orEmpty().map { SpotItem(it.spotNumber.orEmpty(), it.id.toLong()) }.toImmutableList()

    fun trackSearchInteracted() {
        tracking.analyticsRecorder.track(ParkingSpotsSearchEvent())
    }

    fun trackScreenSeen(searchEntry: Boolean, spotCount: Int) {
        tracking.analyticsRecorder.track(SearchScreenSeenEvent(spotCount.toLong(), searchEntry))
    }

    /** The picked spot (by its id) becomes the flow's chosen spot. */
    fun onSpotSelected(selection: SelectedSpotData) {
        val spot = spots.firstOrNull { it.id == selection.spotId } ?: return
        spotChoice.value = ParkingSpot(spot.name, spot.id)
    }
}
