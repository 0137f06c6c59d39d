/*
 * Wraps the navigator as a no-argument function that reports a discount applied successfully.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class DiscountSuccessfullyAppliedReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
        Function0<Unit> {
    override fun invoke() {
        return receiver.onDiscountSuccessfullyApplied()
    }
}
