/*
 * Wraps the navigator as a no-argument function that reports a failed discount application.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class DiscountApplyingFailedReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
    Function0<Unit> {
    override fun invoke() {
        return receiver.onDiscountApplyingFailed()
    }
}
