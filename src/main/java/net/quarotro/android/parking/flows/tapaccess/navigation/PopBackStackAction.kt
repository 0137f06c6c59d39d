/*
 * Wraps NavController.popBackStack as a no-argument function; the Boolean it returns is dropped.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import androidx.navigation.NavController

internal class PopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
