package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import kotlinx.coroutines.flow.getAndUpdate
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel
import unnamed.CorporateAccountAction as AccountCreationEvent
import unnamed.CorporateProductPackageConfirmationScreenState
import unnamed.FormNavigation
import androidx.compose.runtime.MutableState

/**
 * Acts on the pending AccountCreationEvent in state, then clears it so a repeated call finds
 * None.
 */
class ConfirmationEventHandler(
    private val formNavigation: FormNavigation,
    // The compiled destination passes unnamed.ViewActionCallback, a Function0 over the corporate arguments' action.
    private val dismissCallback: () -> Unit,
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
    private val state: MutableState<CorporateProductPackageConfirmationScreenState>,
) {
    operator fun invoke() {
        // Read once into a local so the smart casts below stay valid.
        val newEvent = state.value.event
        when (newEvent) {
            is AccountCreationEvent.OnDismissFlow -> { dismissCallback.invoke() }
            is AccountCreationEvent.OnCreateAccountRequest -> {
                // The final null fills the last parameter of formNavigation (the private billing
                // account, which this flow does not select).
                formNavigation.invoke(
                    newEvent.navigationSource,
                    newEvent.registrationFormArg,
                    newEvent.invoiceDeliveryArg,
                    newEvent.productPackageId,
                    newEvent.productPackageName,
                    null,
                )
            }
            else -> {}
        }
        // Reset the event so it is handled only once
        viewModel.stateHolder.getAndUpdate { _ -> AccountCreationEvent.None }
    }
}
