package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import androidx.navigation.NavController

/**
 * Wraps NavController's popBackStack() as a no-argument function for the back action.
 */
private class PopBackStackFunction(
    private val receiver: NavController,
) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
