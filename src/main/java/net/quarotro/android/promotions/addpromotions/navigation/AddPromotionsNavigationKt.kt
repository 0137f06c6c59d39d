/*
 * Registers the add-promotion destination in a navigation graph. It renders the screen from the
 * view model's promo state and passes the screen's callbacks to that view model. It also listens
 * for a one-off success event, which hands the result back to the previous back stack entry and
 * then pops this screen.
 */
package net.quarotro.android.promotions.addpromotions.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.promotions.addpromotions.ui.AddPromotionsScreen
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsEvent
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.compose.composable
import unnamed.enterFromEnd

fun NavGraphBuilder.paymentsAddPromotionScreen(
    navController: NavController,
    route: NavRoute,
    onClose: () -> Unit,
) {
    composable(route = route.contentDescription, arguments = route.children, enterTransition = ::enterFromEnd) {
        // Scoped to this destination's back stack entry, so the default hiltViewModel() in
        // AddPromotionsScreen resolves to this same instance.
        val viewModel: AddPromotionsViewModel = hiltViewModel()
        val state by viewModel.promoState.collectAsState()
        AddPromotionsScreen(
            state = state,
            onBack = onClose,
            onDone = viewModel::applyPromoCode,
            onChange = viewModel::updatePromoCodeTextField,
        )
        // Keyed on Unit, so collection starts once when the destination enters composition and
        // stops when it leaves, instead of restarting on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is AddPromotionsEvent.SuccessfullyAdded -> {
                        // Hand the added promotion back to the previous screen before leaving.
                        navController.previousBackStackEntry?.savedStateHandle?.set("result_from_adding_promo_code", event)
                        // The result must be set before popping, because after the pop
                        // previousBackStackEntry no longer refers to the screen that waits for it.
                        navController.popBackStack()
                    }
                    // Neither case needs navigation, so the screen stays open.
                    AddPromotionsEvent.FailedToAdd, AddPromotionsEvent.Idle -> Unit
                }
            }
        }
    }
}
