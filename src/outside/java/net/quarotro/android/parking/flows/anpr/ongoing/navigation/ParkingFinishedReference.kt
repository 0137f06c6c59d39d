/*
 * Wraps the navigator as a no-argument function that, like CloseReference, calls dismissPage.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class ParkingFinishedReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
    Function0<Unit> {
    override fun invoke() {
        return receiver.dismissPage()
    }
}
