package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.parking.flows.charging.start.wheelscreen.price.ChargingPriceState

/**
 * The charging start's price (declared nowhere; written from its implementer and its reader): the
 * estimate for the chosen time, vehicle, account and plug, which the wheel page's input shows.
 */
interface ChargingPriceHandler {
    val state: StateFlow<ChargingPriceState>
}
