package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The park-by-order flow's vehicle choice: the chosen vehicle, or null while none is chosen. The
 * flow's durations and price calculation start from it.
 */
interface ViewStateProvider3 {
    val viewState: StateFlow<ParkByOrderVehicle?>
}
