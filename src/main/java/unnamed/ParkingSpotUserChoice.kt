package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The parking spot chosen on the spots page of the set flow; null while none is chosen.
 */
interface ParkingSpotUserChoice {
    val state: StateFlow<ParkingSpot?>
}
