/*
 * Adapts the navigator's dismissPage to a no-argument function value for close actions.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class CloseReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
    Function0<Unit> {
    override fun invoke() {
        return receiver.dismissPage()
    }
}
