/*
 * Reads the one-shot event from the current screen state, calls the matching callback, and then
 * resets the view model's submission state to OnNone. The reset runs after every branch, including
 * OnNone, so the callbacks always see the event before it is cleared. The screen's OnDismissFlow
 * event maps to onBack, and OnNavigateToCorporateAccount maps to onDismiss.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel
import unnamed.CorporateAccountEvent
import unnamed.CorporateRegistrationFormScreenState
import androidx.compose.runtime.State

internal suspend fun handleScreenEvent(
    stateHolder: State<CorporateRegistrationFormScreenState>,
    viewModel: CorporateRegistrationFormViewModel,
    onBack: () -> Unit,
    onNavigate: (
        parkingUserId: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ) -> Unit,
    onDismiss: () -> Unit,
    onOpen: (
        navigationSource: String,
        parkingUserId: Long,
        companyName: String?,
        newInvoiceCustomerFlow: Boolean,
    ) -> Unit,
    onUrl: (parkingUserId: String) -> Unit,
) {
    // The event is read once into a local value, so every branch and its arguments come from the
    // same snapshot of state.
    when (val event = stateHolder.value.event) {
        is CorporateAccountEvent.OnDismissFlow -> onBack()

        is CorporateAccountEvent.OnJoinExistingAccount -> onNavigate(
            event.navigationSource,
            event.registrationFormArg,
        )

        is CorporateAccountEvent.OnNavigateToCorporateAccount -> onDismiss()
        is CorporateAccountEvent.OnNavigateToSubscriptionOverview -> {
            // The new invoice customer flag is always passed as false from this branch.
            onOpen(
                event.navigationSource,
                event.parkingUserId,
                event.companyName,
                false,
            )
        }

        is CorporateAccountEvent.OnNavigateToAccountSelector -> onUrl(event.navigationSource)
        // With OnNone no callback runs, but control still falls through to the reset below.
        CorporateAccountEvent.OnNone -> Unit
    }

    // Reset the event so it is handled only once
    viewModel.submissionState.update { CorporateAccountEvent.OnNone }
}
