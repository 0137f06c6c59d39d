/*
 * Adapts a NavController into a no-argument function that pops one back-stack entry and discards
 * the Boolean that popBackStack returns.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import androidx.navigation.NavController

internal class PopBackStackAction(
    private val receiver: NavController,
) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
