package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import kotlinx.coroutines.flow.getAndUpdate
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel
import unnamed.AccountCreationEvent
import unnamed.CorporateProductPackageConfirmationScreenState
import unnamed.FormNavigation
import androidx.compose.runtime.MutableState
import unnamed.ViewActionCallback

/**
 * Acts on the pending AccountCreationEvent in state, then clears it so a repeated call finds
 * NoneAction.
 */
class ConfirmationEventHandler(
    private val formNavigation: FormNavigation,
    private val dismissCallback: ViewActionCallback,
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
    private val state: MutableState<CorporateProductPackageConfirmationScreenState>,
) {
    operator fun invoke() {
        // Read once into a local so the smart casts below stay valid.
        val newEvent = state.value.event
        when (newEvent) {
            is AccountCreationEvent.OnDismissFlow -> { dismissCallback.invoke() }
            is AccountCreationEvent.OnCreateAccountRequest -> {
                // The final null fills the last parameter of formNavigation for this flow.
                formNavigation.invoke(
                    newEvent.navigationSource,
                    newEvent.registrationFormArg,
                    newEvent.invoiceDeliveryArg,
                    newEvent.productPackageId,
                    newEvent.productPackageName,
                    null,
                )
            }
            is AccountCreationEvent.NoneAction -> {}
        }
        // Reset the event so it is handled only once
        viewModel.stateHolder.getAndUpdate { _ -> AccountCreationEvent.NoneAction }
    }
}
