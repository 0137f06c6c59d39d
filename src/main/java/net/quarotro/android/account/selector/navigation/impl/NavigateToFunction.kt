/*
 * Adapts a NavController into the navigate function that AccountSelectionFlowNavigationImpl takes,
 * so that class can be built without holding the controller.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.navigateWithBuilder

internal class NavigateToFunction(
    private val navController: NavController,
) : Function2<String, NavOptionsBuilder.() -> Unit, Unit> {
    /**
     * Route and option builder are passed through unchanged.
     */
    override fun invoke(
        route: String,
        builder: NavOptionsBuilder.() -> Unit,
    ) = navController.navigateWithBuilder(
        route = route,
        builder = builder,
    )
}
