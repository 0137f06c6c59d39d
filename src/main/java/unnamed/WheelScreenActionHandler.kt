package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler

interface WheelScreenActionHandler {
    /**
     * Suspends while the price for the chosen time is worked out.
     */
    suspend fun onWheelAction(timeSpec: TimeSpec): PriceHandler.PriceState
}
