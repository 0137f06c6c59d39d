package net.quarotro.android.promotions.navigation

import net.quarotro.android.promotions.ui.PromotionsOverviewScreen
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import unnamed.TextProvider
import androidx.navigation.compose.composable
import unnamed.enterFromStart
import unnamed.enterFromEnd
import unnamed.exitToEnd

fun NavGraphBuilder.paymentsPromotionsOverviewScreen(
    navController: NavHostController,
    route: TextProvider,
    navigateToAddPromoCodeScreen: () -> Unit,
    onClose: () -> Unit,
) {
    // No exit transition is given, so moving forward to another screen uses the default exit.
    composable(
        route = route, enterTransition = ::enterFromEnd, popEnterTransition = ::enterFromStart, popExitTransition = ::exitToEnd
    ) {
        PromotionsOverviewScreen(
            navController = navController,
            onClose = onClose,
            onAddPromotion = { navigateToAddPromoCodeScreen() }
        )
    }
}
