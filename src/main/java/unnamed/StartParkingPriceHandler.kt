package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The set flow's price: the estimate for the current time, vehicle and account choices
 * (StartParkingPriceHandlerImpl).
 */
interface StartParkingPriceHandler {
    val state: StateFlow<PriceStateData>
}
