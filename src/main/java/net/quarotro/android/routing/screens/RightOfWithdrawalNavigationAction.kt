package net.quarotro.android.routing.screens

import unnamed.AcquisitionNavigation

/**
 * Navigation action for the right of withdrawal screen; delegates to
 * [AcquisitionNavigation.navigateBack].
 */
internal class RightOfWithdrawalNavigationAction(
    private val receiver: AcquisitionNavigation
) : () -> Unit {
    /**
     * Back navigation only; no state is cleared or effect emitted here.
     */
    override fun invoke() {
        receiver.navigateBack()
    }
}
