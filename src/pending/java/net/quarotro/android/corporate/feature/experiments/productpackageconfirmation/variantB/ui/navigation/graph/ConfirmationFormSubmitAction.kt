package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import kotlinx.coroutines.flow.getAndUpdate
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import unnamed.AccountCreationEvent
import unnamed.DropOffFormListener

/**
 * Records the registration-flow end, submits the drop-off form, then requests dismissal of the
 * flow.
 */
class ConfirmationFormSubmitAction(
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
) {
    operator fun invoke() {
        viewModel.trackingEvents.trackRegistrationFlowEnd(
            viewModel.navigationSource,
            registrationFlowVariantOf(viewModel.featureFlags.isSimplifiedRegistrationFlowEnabled()),
        )
        // firstName, email, organizationName and duns below are read from
        // viewModel.registrationForm.
        with(viewModel.registrationForm) {
            viewModel.onFormSubmitted(
                form = DropOffFormListener.DropOffModel(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    company = organizationName,
                    dunsNumber = duns.orEmpty(),
                    phoneCountryCode = null,
                    vatNumber = null,
                    numberOfVehicles = null,
                ),
                b2bPaymentRegistrationEnabled = false,
            )

            // Written after onFormSubmitted, so the dismiss event is only queued once submission
            // has been called.
            viewModel.stateHolder.getAndUpdate { _ -> AccountCreationEvent.OnDismissFlow }
        }
    }
}
