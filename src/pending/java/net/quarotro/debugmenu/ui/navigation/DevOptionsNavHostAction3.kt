package net.quarotro.debugmenu.ui.navigation

import unnamed.MfvNavController

/**
 * Same back action as DevOptionsNavHostAction2: each call pops one back stack entry.
 */
private class DevOptionsNavHostAction3(
    private val navController: MfvNavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
