/*
 * Keeps the account-edit form's state and fills it from the account that matches the parking-user
 * id argument. onScreenShown copies that account's names, address, email and personal code into
 * the fields. Field edits, the save click and error dismissal each run a separate action object
 * built around this view model, and saveAccountDetails runs the save in viewModelScope. The
 * validators, repositories and tracker are internal, which puts them within reach of those
 * actions.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.email
import net.quarotro.rally.components.RallyButtonState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsFieldChanged
import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsResetErrors
import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsSaveAction
import net.quarotro.android.accountpage.editaccountdetails.saveEditedAccountDetails
import net.quarotro.android.accountpage.editaccountdetails.syncEditAccountDetailsFields

class ProfileFormViewModel(
    internal val accountRepo: AccountStore,
    internal val profileStatusRepo: ProfileStatusSource,
    private val parkingUserIdArgProvider: SettingsStore,
    internal val firstNameValidation: PaymentMethodConfig,
    internal val lastNameValidation: LastNameValidation,
    internal val streetAddressValidation: CallbackModifiers,
    internal val houseNumberValidation: CountryAllowlistFilter,
    internal val postalCodeValidation: NoteEvent,
    internal val cityValidation: PriceFormatting,
    internal val emailValidation: EmailValidation,
    internal val personalIdentityNumberValidation: AccountDetailsMapper,
    internal val resourcesProvider: ResourceFormatter,
    internal val analyticsRecorder: DelegatingTracker,
) : ViewModel() {
    /**
     * Mutable and internal; outside the module only the read-only formStateFlow can be seen.
     */
    internal val formState = MutableStateFlow(EditAccountDetailsUiState())
    val formStateFlow = formState.asStateFlow()

    /**
     * Looked up afresh on every read from the repository's current account list. If no account
     * matches, it throws IllegalArgumentException, and a non-Long argument makes the cast throw,
     * so every caller fails the same way.
     */
    private val selectedAccount: Account
        get() = accountRepo.accountsFlow().value.find {
            it.parkingUserId == parkingUserIdArgProvider.arguments.get(SettingsStore.ParkingUserId) as Long?
        } ?: throw IllegalArgumentException("Account should never be null!")

    /**
     * Only each field's value is replaced and its other state is kept; a null value becomes an
     * empty string. selectedAccount is looked up once per field, eight times in all.
     */
    internal fun updateFormFromAccount() {
        formState.update {
            formState.value.copy(
                stateByField = formState.value.stateByField.copy(
                    firstNameValidation = formState.value.stateByField.firstNameValidation.copy(value = selectedAccount.firstName ?: ""),
                    lastNameValidation = formState.value.stateByField.lastNameValidation.copy(value = selectedAccount.lastName ?: ""),
                    streetAddressValidation = formState.value.stateByField.streetAddressValidation.copy(value = selectedAccount.innerAddress().street ?: ""),
                    houseNumberValidation = formState.value.stateByField.houseNumberValidation.copy(value = selectedAccount.innerAddress().houseNumber ?: ""),
                    postalCodeValidation = formState.value.stateByField.postalCodeValidation.copy(value = selectedAccount.innerAddress().zipCode ?: ""),
                    cityValidationText = formState.value.stateByField.cityValidationText.copy(value = selectedAccount.innerAddress().city ?: ""),
                    emailValidation = formState.value.stateByField.emailValidation.copy(value = selectedAccount.email ?: ""),
                    personalIdentityNumberValidation = formState.value.stateByField.personalIdentityNumberValidation.copy(value = selectedAccount.personalCode ?: "")
                )
            )
        }
    }

    /**
     * Changes only the button state; field values stay as they are.
     */
    internal fun updateButtonState(state: RallyButtonState) {
        formState.update { formState.value.copy(buttonState = state) }
    }

    // The page's calls (written from its callers: the screen's effect, the form's fields, the save button, the
    // error sheet's dismiss); their bodies stand in the editaccountdetails files.

    internal fun getSelectedAccount(): Account = selectedAccount

    /** The page opened: the form takes the account's stored values. */
    internal fun onScreenShown() {
        updateFormFromAccount()
    }

    fun observeEditAccountDetails() = syncEditAccountDetailsFields(this)

    /**
     * Each of these calls builds a fresh action object around this view model and runs it at once,
     * so no action object lives on between calls.
     */
    fun onInputFieldChange(field: FieldValidation) = EditAccountDetailsFieldChanged(this).invoke(field)

    fun onSaveButtonClick() = EditAccountDetailsSaveAction(this).invoke()

    fun feedbackConsumed() = EditAccountDetailsResetErrors(this).invoke()

    /**
     * Returns at once; the save runs in viewModelScope and is cancelled if the view model is
     * cleared.
     */
    internal fun saveAccountDetails() {
        viewModelScope.launch { saveEditedAccountDetails() }
    }
}
