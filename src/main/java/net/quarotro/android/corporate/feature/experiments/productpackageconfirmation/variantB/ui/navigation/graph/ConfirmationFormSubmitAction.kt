/*
 * Handles form submission in a fixed order. It first logs the registration-flow end, then passes
 * the stored registration form to the view model as a drop-off model. Last, it sets the pending
 * event to OnDismissFlow.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import kotlinx.coroutines.flow.getAndUpdate
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import unnamed.CorporateAccountAction as AccountCreationEvent
import unnamed.DropOffFormListener

class ConfirmationFormSubmitAction(
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
) {
    operator fun invoke() {
        // The flow variant is derived from isSimplifiedRegistrationFlowEnabled, which is read as a
        // property here.
        viewModel.tracking.trackRegistrationFlowEnd(
            viewModel.navigationSource,
            registrationFlowVariantOf(viewModel.featureFlag.isSimplifiedRegistrationFlowEnabled),
        )
        with(viewModel.registrationForm) {
            // Street, postal code and city are always null, and drop-off is disabled. A null duns
            // becomes an empty string through orEmpty.
            viewModel.onFormSubmitted(
                dropOffModel = DropOffFormListener.DropOffModel(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    companyName = organizationName,
                    duns = duns.orEmpty(),
                    street = null,
                    postalCode = null,
                    city = null,
                ),
                dropOffEnabled = false,
            )

            // The lambda ignores the old value, so whatever event was pending is overwritten.
            viewModel.stateHolder.getAndUpdate { _ -> AccountCreationEvent.OnDismissFlow }
        }
    }
}
