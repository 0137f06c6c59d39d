package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountFirstStepViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.JoinExistingAccountScreen

/**
 * Navigation destination body for the existing account's first step, written as Kotlin from its compiled form
 * ExistingAccountNavGraphContent (src/outside, whose event handler and method references, the compiled lambdas of
 * CorporateExistingAccountNavGraphKt's existingAccountNavGraph, are declared nowhere), which the first commit registers
 * at ExistingAccountRoute in CorporateRegistrationFlowNavGraphBuilder.2.kt as
 * ExistingAccountScreenContent(navigator::navigateToExistingAccountSecondStepScreen, onBackClick): it resolves the
 * view model, hands each event on once (handleExistingAccountEvent: the share of the join request with the context,
 * the registration's next step to [onSuccess]) and draws the page with the view model's two buttons.
 */
class ExistingAccountScreenContent(
    private val onSuccess: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel) -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel: CorporateExistingAccountFirstStepViewModel = hiltViewModel()
        val screenState = viewModel.state.collectAsStateWithLifecycle()
        val context = LocalContext.current
        screenState.value.event.handleSingleEvent { event ->
            handleExistingAccountEvent(event, context, onSuccess)
        }
        JoinExistingAccountScreen(screenState.value, onBack, viewModel::onSendRequestClick, viewModel::onGetConnectedClick)
    }
}
