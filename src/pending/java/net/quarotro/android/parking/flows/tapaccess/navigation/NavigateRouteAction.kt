package net.quarotro.android.parking.flows.tapaccess.navigation

import net.quarotro.android.navigation.NavigationHelper
import unnamed.TextProvider2
import androidx.navigation.NavController

internal class NavigateRouteAction(private val navController: NavController) :
    (TextProvider2, Boolean) -> Unit {
    /**
     * shouldPopBackstack is forwarded to NavigationHelper as given.
     */
    override fun invoke(textProvider: TextProvider2, shouldPopBackstack: Boolean) {
        NavigationHelper.navigateTo(navController, textProvider, shouldPopBackstack)
    }
}
