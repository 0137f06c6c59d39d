package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform.CorporateRegistrationFormScreen
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent

import unnamed.EffectHelper
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

public class RegistrationFormNavGraphContent(
    private val onFieldChanged: UpdateFieldCallback,
    private val onBackClick: BackNavigationCallback,
    private val onAction: CorporateActionSheetCallback,
    private val onDismiss: OnDismissCallback,
    private val onValidationChanged: StartValidationCallback,
    private val onOrganizationChanged: StartOrganizationValidationCallback,
    private val onCtaClick: OnCtaClickCallback,
    private val onSheetAction: CorporateSheetActionCallback,
    private val onEventSent: FormSheetEventCallback,
    private val onOpenUrl: OnOpenUrlCallback,
    private val onSheetDismiss: OnSheetDismissCallback,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The view model is scoped to the current back stack entry, so it survives recomposition
        // and is cleared when the entry leaves the stack.
        val viewModel: CorporateRegistrationFormViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, this runs once when the destination enters composition and does not
        // re-run on state changes.
        LaunchedEffect(Unit) { onFieldChanged(viewModel) }

        // Re-launched whenever state changes; the previous effect is cancelled first, so
        // navigation reacts only to the latest state.
        LaunchedEffect(state) {
            EffectHelper.RegistrationFormNavigationEffect(
                viewModel = viewModel,
                state = state,
                onBackActionSheet = onBackClick,
                onActionSheet = onAction,
                onDismissSheet = onDismiss,
                onValidOrganization = onValidationChanged,
                onInvalidOrganization = onOrganizationChanged
            )
        }

        // The navigate-forward event is consumed once, so the forward effect does not fire again
        // on recomposition or configuration change.
        handleSingleEvent(
            event = state.navigateForwardEvent
        ) {
            EffectHelper.RegistrationFormEventEffect(
                onCta = onCtaClick,
                onRequest = onSheetAction,
                onSent = onEventSent
            )
        }

        // The text fields come straight from the view model rather than from state, so typing is
        // not routed through the reduced screen state.
        CorporateRegistrationFormScreen(
            state = state,
            firstNameTextField = viewModel.firstNameTextField,
            lastNameTextField = viewModel.lastNameTextField,
            companyNameTextField = viewModel.organizationNameTextField,
            organisationNumberTextField = viewModel.organizationNumberTextField,
            emailTextField = viewModel.emailTextField,
            onSheetStateChanged = state.sheetState,
            registrationFormActions = RegistrationFormCallbacks(
                onValueChange = viewModel,
                onOpenUrl = onOpenUrl,
                onSheetDismiss = onSheetDismiss
            )
        )
    }
}
