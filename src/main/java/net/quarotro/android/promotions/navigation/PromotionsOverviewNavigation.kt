/*
 * Registers the navigation destination for the promotions overview screen, with slide transitions.
 * It passes the screen its callbacks, a Hilt-provided view model, and any result stored in the
 * back stack entry's saved state.
 */
package net.quarotro.android.promotions.navigation

import net.quarotro.android.promotions.ui.PromotionsOverviewScreen
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsEvent
import androidx.navigation.compose.composable
import unnamed.enterFromStart
import unnamed.enterFromEnd
import unnamed.exitToEnd

fun NavGraphBuilder.paymentsPromotionsOverviewScreen(
    navController: NavHostController,
    route: NavRoute,
    navigateToAddPromoCodeScreen: () -> Unit,
    onClose: () -> Unit,
) {
    // The route string and arguments come from route. Entering slides in from the end, returning
    // slides in from the start, and popping slides out to the end. exitTransition keeps its
    // default.
    composable(
        route = route.contentDescription, arguments = route.children, enterTransition = ::enterFromEnd, popEnterTransition = ::enterFromStart, popExitTransition = ::exitToEnd
    ) { entry ->
        PromotionsOverviewScreen(
            navigateToAddPromoCodeScreen = { navigateToAddPromoCodeScreen() },
            onBackPressed = onClose,
            event = entry.savedStateHandle.get<AddPromotionsEvent>("result_from_adding_promo_code"),
            viewModel = hiltViewModel(),
        )
    }
}
