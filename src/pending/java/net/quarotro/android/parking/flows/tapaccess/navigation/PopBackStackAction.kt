package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.r2c

internal class PopBackStackAction(private val navController: r2c) : () -> Unit {
    override fun invoke() {
        // Works on navController directly, unlike NavigateBackAction, which goes through the flow.
        navController.f()
    }
}
