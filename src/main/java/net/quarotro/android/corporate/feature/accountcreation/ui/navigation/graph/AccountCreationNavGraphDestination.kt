/*
 * Shows the corporate account creation screen as a navigation destination. It gets the view model,
 * collects the delegate's combined state, and hands each new state to the screen for drawing and
 * to handleAccountCreationNavEvent along with the callbacks held here.
 */
package net.quarotro.android.corporate.feature.accountcreation.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.quarotro.android.corporate.feature.accountcreation.ui.screen.CorporateAccountCreationScreen

import unnamed.CorporateAccountCreationViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.TypedNavigator
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.handleAccountCreationNavEvent

/**
 * Holds the callbacks for leaving this destination; they are passed unchanged to
 * handleAccountCreationNavEvent on every state change.
 */
public class AccountCreationNavGraphDestination(
    public val navigateToAccountCreated: (TypedNavigator, String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, Long, String?) -> Unit,
    public val navController: TypedNavigator,
    public val navigateToPaymentSetup: (TypedNavigator, String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, CorporateReuseB2CMoPArgProvider.Companion.ArgModel, Long, String?) -> Unit,
    public val onExit: (Boolean) -> Unit,
) {
    @Composable
    public operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Inside a navigation host, hiltViewModel scopes the view model to the current back stack
        // entry, so it and its delegate outlive recompositions of this destination.
        val viewModel: CorporateAccountCreationViewModel = hiltViewModel()
        // Collection runs only while the lifecycle is at least started, so the delegate's upstream
        // has no subscriber while the app is in the background.
        val state = viewModel.accountCreationDelegate.state.collectAsStateWithLifecycle()
        // Keyed on the whole state, so a new state that is not equal to the previous one, such as
        // one with a new nav event, cancels any running handler and launches it again.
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
        CorporateAccountCreationScreen(state.value)
    }
}
