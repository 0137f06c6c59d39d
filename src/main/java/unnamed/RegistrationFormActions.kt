package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import net.quarotro.android.corporate.feature.registrationform.ui.model.RegistrationFormMode
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formholder.FormHolderState

/**
 * The registration form's fields, as its holder (FormHolderDelegateImpl) keeps them: the five
 * text fields (first name, last name, organisation name, organisation number, e-mail) with their
 * change handlers, the form's setup for a mode, the organisation look-up, and the focus moves.
 * (Members under the names the holder implements them by; the first commit's declaration named
 * them setFirstName, phoneErrorFlow, setAddress, setFormMode and so on.)
 */
interface RegistrationFormActions {
    /**
     * Form setup is wrapped in SingleEvent, so each setup event is consumed once.
     */
    val formStateFlow: StateFlow<SingleEvent<FormSetupEvent>>
    val formHolderState: Flow<FormHolderState>
    val currentInput: String?

    val firstNameErrorFlow: TextFieldModel
    val lastNameErrorFlow: TextFieldModel
    val companyErrorFlow: TextFieldModel
    val submitEnabledFlow: TextFieldModel
    val emailErrorFlow: TextFieldModel

    fun setupForm(deepLinkRegistrationFormMode: RegistrationFormMode)
    fun onOrganizationDetailsRequest(organizationId: String)

    fun onFirstNameChange(name: String?)
    fun onLastNameChange(name: String?)
    fun onOrganizationNameChange(name: String?)
    fun onOrganizationNumberChange(number: String?)
    fun onEmailChange(email: String?)

    /**
     * Unlike the change handlers, the name is non-null here.
     */
    fun setNameParts(companyNumber: String?, name: String)
    fun setVatNumber(vatNumber: String?)

    fun retry()
    fun submit()
    fun onSubmit()
    fun clearErrors()
    fun dismiss()
    fun goBack()
}
