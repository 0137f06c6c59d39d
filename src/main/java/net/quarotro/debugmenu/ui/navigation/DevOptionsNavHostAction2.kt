/*
 * Provides a function object that pops the navigation back stack when invoked.
 */
package net.quarotro.debugmenu.ui.navigation

import androidx.navigation.NavHostController

private class DevOptionsNavHostAction2(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
