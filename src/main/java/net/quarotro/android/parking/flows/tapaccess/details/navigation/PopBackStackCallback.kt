/*
 * Adapts a NavController into a no-argument callback that pops one back stack entry.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation

import androidx.navigation.NavController

internal class PopBackStackCallback(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
