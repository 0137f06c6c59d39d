/*
 * Bundles the trackers, time choice, parking area input and clock; wheelTracker is read once, at
 * construction, from the factory's promo.
 */
package unnamed

import kotlin.time.Clock
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput

class WheelTrackerHandler(
    wheelTrackerFactory: PromoProvider,
    val commonParkingTracker: CommonParkingTracker,
    val chargingWheelTracker: ChargingWheelTracker,
    val timeSelectionUserChoice: TimeSelectionUserChoice,
    val parkingAreaInput: ParkingAreaInput,
    val clock: Clock,
) {

    val wheelTracker = wheelTrackerFactory.promo
}
