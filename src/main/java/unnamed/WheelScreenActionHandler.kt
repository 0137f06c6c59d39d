package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler

interface WheelScreenActionHandler {
    /**
     * Suspends while the price for the chosen time is worked out.
     */
    suspend fun onWheelAction(timeSpec: TimeSpec): PriceHandler.PriceState

    /**
     * Receives the wheel's drag: each move with its raw value, and the release.
     */
    interface Listener {
        fun onWheelReleased()
        fun onWheelMoved(value: Float)
    }
}
