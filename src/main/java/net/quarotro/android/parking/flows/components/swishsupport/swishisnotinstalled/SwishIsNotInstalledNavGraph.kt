package net.quarotro.android.parking.flows.components.swishsupport.swishisnotinstalled

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.bottomSheet

/**
 * Registers the "Swish is not installed" sheet at the route; without onDismiss the sheet offers no
 * change of payment method.
 */
fun NavGraphBuilder.showSwishIsNotInstalled(route: NavRoute, onDismiss: (() -> Unit)?) {
    bottomSheet(route) { backStackEntry ->
        SwishIsNotInstalledSheetContent(backStackEntry, onDismiss)
    }
}
