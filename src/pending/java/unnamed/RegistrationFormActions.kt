package unnamed

import kotlinx.coroutines.flow.Flow

import net.quarotro.android.corporate.feature.registrationform.ui.model.RegistrationFormMode

interface RegistrationFormActions {
    val uiEvents: Flow<FormUiEvent>
    val currentInput: String?

    fun setFormMode(nextMode: RegistrationFormMode)
    fun goBack()

    fun setFirstName(firstName: String?)
    fun setLastName(lastName: String?)
    /**
     * Unlike setLastName, lastName is non-null here.
     */
    fun setNameParts(firstName: String?, lastName: String)

    fun setCompany(company: String?)
    fun setVatNumber(vatNumber: String?)
    /**
     * Address is non-null, unlike the other field setters.
     */
    fun setAddress(address: String)

    fun setEmail(email: String?)
    fun setPhone(phone: String?)

    fun retry()

    fun submit()

    fun onSubmit()

    fun clearErrors()

    fun dismiss()

    /**
     * Form setup is wrapped in SingleEvent, so each setup event is consumed once.
     */
    fun formStateFlow(): StateSource<SingleEvent<FormSetupEvent>>
    fun submitEnabledFlow(): FieldStateSource
    fun phoneErrorFlow(): FieldStateSource
    fun emailErrorFlow(): FieldStateSource
    fun nameErrorFlow(): FieldStateSource
    fun companyErrorFlow(): FieldStateSource
}
