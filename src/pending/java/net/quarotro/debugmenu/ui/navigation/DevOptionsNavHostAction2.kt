package net.quarotro.debugmenu.ui.navigation

import unnamed.MfvNavController

/**
 * Callback that pops one entry off the back stack each time it is invoked.
 */
private class DevOptionsNavHostAction2(
    private val navController: MfvNavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
