package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel
import net.quarotro.android.corporate.repository.declaration.model.CorporateOrganizationValidityModel

/**
 * The primary action of the registration form's sheet for an organisation the server refused (written from its
 * caller, RegistrationFormStateReducer): hides the sheet; when the server's answer offers an action (its label is the
 * button's text), the form as typed is handed on to join the organisation's existing account
 * (CorporateAccountEvent.OnJoinExistingAccount, which the screen's event handler opens); without one the button is
 * the sheet's cancel.
 */
class OnInvalidOrganizationClick(
    private val viewModel: CorporateRegistrationFormViewModel,
    private val invalidityModel: CorporateOrganizationValidityModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissSheet()
        if (invalidityModel.actionInfo == null) return
        with(viewModel.formHolderDelegate) {
            val args = CorporateRegistrationFormArgProvider.Companion.ArgModel(
                firstNameErrorFlow.value ?: "",
                lastNameErrorFlow.value ?: "",
                companyErrorFlow.value ?: "",
                submitEnabledFlow.value ?: "",
                emailErrorFlow.value ?: "",
                currentInput
            )
            viewModel.submissionState.update {
                CorporateAccountEvent.OnJoinExistingAccount(args, viewModel.navigationSource)
            }
        }
    }
}
