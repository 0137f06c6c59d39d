package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import unnamed.r2c

/**
 * Wraps r2c's f() as a no-argument function for the back action.
 */
private class PopBackStackFunction(
    private val receiver: r2c,
) : () -> Unit {
    override fun invoke() {
        receiver.f()
    }
}
