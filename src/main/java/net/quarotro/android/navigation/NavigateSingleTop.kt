package net.quarotro.android.navigation

import androidx.navigation.NavController
import unnamed.renderDefault

/**
 * Navigates to the [node] as single top, so a second copy is not stacked when it is already on top
 */
public fun NavController.navigateSingleTop(node: NavRoute) {

    navigateWithBuilder(node.renderDefault()) { launchSingleTop = true }
}
