package net.quarotro.android.corporate.feature.accountcreation.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.quarotro.android.corporate.feature.accountcreation.ui.screen.CorporateAccountCreationScreen

import unnamed.CorporateAccountCreationViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import unnamed.handleAccountCreationNavEvent

/**
 * Bundles the navigation callbacks this destination hands to the nav-event handler, so the screen
 * itself never navigates directly.
 */
public class AccountCreationNavGraphDestination(
    public val navigateToAccountCreated: (String, Long, Long?, String, Boolean, Boolean) -> Unit,
    public val navController: NavController,
    public val navigateToPaymentSetup: (String, Long, Long?, String, Boolean, Boolean, Boolean) -> Unit,
    public val onExit: (Boolean) -> Unit,
) {
    @Composable
    public operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel: CorporateAccountCreationViewModel = hiltViewModel()
        val state = viewModel.accountCreationDelegate.state.collectAsStateWithLifecycle()
        // Restarts whenever the collected state changes, so each distinct state, including its nav
        // event, is handled once; an equal state does not relaunch the effect.
        LaunchedEffect(state.value) {
            handleAccountCreationNavEvent(
                viewModel,
                navigateToAccountCreated,
                navController,
                navigateToPaymentSetup,
                onExit,
                state.value,
            )
        }
        // Renders from the same state value the effect reacts to, so UI and navigation never see
        // different snapshots.
        CorporateAccountCreationScreen(state.value)
    }
}
