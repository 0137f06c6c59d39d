/*
 * Wraps the navigator as a three-argument function value taking two Longs plus an event list,
 * which lets callers with that signature reach onValidationCodeClick.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class ValidationCodeClickReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
    Function3<Long, Long, List<VehicleVerificationResult.ParkingInfo.EventInfo>, Unit> {
    override fun invoke(
        p0: Long,
        p1: Long,
        p2: List<VehicleVerificationResult.ParkingInfo.EventInfo>
    ) {
        // Only the event list is forwarded to the navigator
        return receiver.onValidationCodeClick(p2)
    }
}
