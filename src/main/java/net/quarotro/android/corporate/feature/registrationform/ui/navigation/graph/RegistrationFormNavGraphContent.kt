/*
 * Composable content for the registration form destination: it gets the form's view model from
 * Hilt, collects its UI state with lifecycle awareness and renders CorporateRegistrationFormScreen
 * from that state. The constructor holds the graph's callbacks and routes them into three
 * handlers: an organisation query that runs once, a screen-event handler that reruns on each state
 * change, and a one-shot forward-navigation handler. The view model is the only shared state. The
 * screen reads the view model's field flows directly and sends user actions back through
 * RegistrationFormCallbacks.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform.CorporateRegistrationFormScreen
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent

import unnamed.CorporateOrganizationQueryArgsResult
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

public class RegistrationFormNavGraphContent(
    // The registration form graph's callbacks (registrationFormNavGraph's parameters): the organisation query's
    // result, the form's screen events (back, existing account, dismiss, subscription overview, account
    // selector), its forward navigation (primary next step, invoice details, thank-you) and the screen's own
    // two (organisation search, read more).
    private val onFieldChanged: (NavBackStackEntry) -> CorporateOrganizationQueryArgsResult,
    private val onBackClick: () -> Unit,
    private val onAction: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel) -> Unit,
    private val onDismiss: () -> Unit,
    private val onValidationChanged: (String, Long, String?, Boolean) -> Unit,
    private val onOrganizationChanged: (String) -> Unit,
    private val onCtaClick: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel) -> Unit,
    private val onSheetAction: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel) -> Unit,
    private val onEventSent: (String) -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val onSheetDismiss: () -> Unit,
) {
    /**
     * This runs on every recomposition, so everything outside the two LaunchedEffect blocks runs
     * again each time the collected state changes.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // hiltViewModel() scopes the view model to the nearest ViewModelStoreOwner, which in a
        // navigation destination is the back-stack entry, so the same instance survives
        // recompositions while the entry stays on the stack.
        val viewModel: CorporateRegistrationFormViewModel = hiltViewModel()
        // The State holder itself is kept because handleScreenEvent takes it and can read later
        // values through it. The delegated state below is this composition's snapshot.
        val stateHolder = viewModel.uiState.collectAsStateWithLifecycle()
        val state by stateHolder

        // Keyed on Unit, so the organisation query result from onFieldChanged is handled once when
        // the destination enters composition, not again on recomposition.
        LaunchedEffect(Unit) { handleOrganizationQuery(onFieldChanged, entry, viewModel) }

        // Keyed on state, so each new state cancels the running block and starts it again with
        // that state. onValidationChanged and onOrganizationChanged are passed in as the handler's
        // onOpen and onUrl.
        LaunchedEffect(state) {
            handleScreenEvent(
                stateHolder = stateHolder,
                viewModel = viewModel,
                onBack = onBackClick,
                onNavigate = onAction,
                onDismiss = onDismiss,
                onOpen = onValidationChanged,
                onUrl = onOrganizationChanged
            )
        }

        // navigateForwardEvent is read in the composition body, so handleSingleEvent is reached on
        // each recomposition. onCtaClick, onSheetAction and onEventSent feed its primary,
        // secondary and message handlers.
        state.navigateForwardEvent.handleSingleEvent { event ->
            handleNavigationEvent(
                event = event,
                onPrimaryNavigate = onCtaClick,
                onSecondaryNavigate = onSheetAction,
                onShowMessage = onEventSent
            )
        }

        // The field flows are passed as flows rather than values, so the screen collects them
        // itself. A new RegistrationFormCallbacks is built on each recomposition around the view
        // model and the two screen-level callbacks.
        CorporateRegistrationFormScreen(
            state = state,
            firstNameTextField = viewModel.firstNameErrorFlow,
            lastNameTextField = viewModel.lastNameErrorFlow,
            companyNameTextField = viewModel.companyErrorFlow,
            organisationNumberTextField = viewModel.submitEnabledFlow,
            emailTextField = viewModel.emailErrorFlow,
            onSheetStateChanged = state.sheetState,
            registrationFormActions = RegistrationFormCallbacks(
                viewModel,
                onOpenUrl,
                onSheetDismiss
            )
        )
    }
}
