package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.existingaccount.ui.screen.SecondStepScreen
import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent

/**
 * Navigation destination body for the existing account's second step, written as Kotlin from its compiled form
 * ExistingAccountSecondStepNavGraphContent (src/outside, whose effect, event handler and field references, the compiled
 * lambdas of CorporateExistingAccountNavGraphKt's existingAccountNavGraph, are declared nowhere), which the first commit
 * registers at SecondStepRoute in CorporateRegistrationFlowNavGraphBuilder.2.kt as
 * ExistingAccountSecondStepScreenContent(navigator::navigateToThankYouScreen, onBackClick): it resolves the view model,
 * tracks the contact page as seen once per entry (contactSeenOnce), hands the sent request's navigation source on once
 * to [onNextClick] (handleNavigationSourceEvent) and draws the form with the view model's three fields and its
 * callbacks, whose back is [onBack].
 */
class ExistingAccountSecondStepScreenContent(
    private val onNextClick: (String) -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel: CorporateExistingAccountSecondStepViewModel = hiltViewModel()
        val screenState = viewModel.state.collectAsStateWithLifecycle()
        // (MutableValueInitializer: the flag starts unset.)
        val contactSent = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) { contactSeenOnce(viewModel, contactSent) }
        screenState.value.event.handleSingleEvent { event ->
            handleNavigationSourceEvent(event, onNextClick, onBack)
        }
        SecondStepScreen(
            screenState.value,
            viewModel.firstNameTextField,
            viewModel.lastNameTextField,
            viewModel.emailTextField,
            ExistingAccountActions(viewModel, onBack),
        )
    }
}
