/*
 * Wraps an OngoingAnprNavigator as a two-argument function that forwards the stopped-parking
 * summary and flag to onCancelParkingSessionSuccess.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class CancelParkingSessionSuccessReference(
    @Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator,
) : Function2<StoppedParkingSummary, Boolean, Unit> {
    override fun invoke(p0: StoppedParkingSummary, p1: Boolean) {
        return receiver.onCancelParkingSessionSuccess(p0, p1)
    }
}
