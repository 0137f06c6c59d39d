/*
 * A function object whose invocation calls navigateBack on the supplied AcquisitionNavigation.
 */
package net.quarotro.android.routing.screens

import unnamed.AcquisitionNavigation

class EnterEmailNavigationAction(
    private val receiver: AcquisitionNavigation
) : () -> Unit {
    override fun invoke() {
        receiver.navigateBack()
    }
}
