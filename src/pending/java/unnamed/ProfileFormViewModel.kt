package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.email
import net.quarotro.rally.components.RallyButtonState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileFormViewModel(
    private val accountRepo: AccountStore,
    private val profileStatusRepo: ProfileStatusSource,
    private val parkingUserIdArgProvider: SettingsStore,
    internal val firstNameValidation: PaymentMethodConfig,
    internal val lastNameValidation: LastNameValidation,
    internal val streetAddressValidation: CallbackModifiers,
    internal val houseNumberValidation: CountryAllowlistFilter,
    internal val postalCodeValidation: NoteEvent,
    internal val cityValidation: PriceFormatting,
    internal val emailValidation: EmailValidation,
    internal val personalIdentityNumberValidation: AccountDetailsMapper,
    private val resourcesProvider: ResourceFormatter,
    internal val analyticsRecorder: DelegatingTracker,
) : ViewModel() {
    internal val formState = MutableStateFlow(EditAccountDetailsUiState())
    val formStateFlow = formState.asStateFlow()

    /**
     * Looked up again on every read, matching the parking user id from the screen arguments;
     * throws if no account matches, including when the argument is absent.
     */
    private val selectedAccount: Account
        get() = accountRepo.accountsFlow().value.find {
            it.parkingUserId == parkingUserIdArgProvider.arguments.get(SettingsStore.ParkingUserId) as Long?
        } ?: throw IllegalArgumentException("Account should never be null!")

    /**
     * Copies the account's stored values into the form fields, keeping each field's other state
     * and replacing only its value; null account values become empty strings.
     */
    private fun updateFormFromAccount() {
        // Every selectedAccount read here repeats the lookup, so the accounts list must hold the
        // match for the whole update.
        formState.update {
            formState.value.copy(
                accountDetails = formState.value.accountDetails.copy(
                    firstName = formState.value.accountDetails.firstName.copy(value = selectedAccount.firstName ?: ""),
                    lastName = formState.value.accountDetails.lastName.copy(value = selectedAccount.lastName ?: ""),
                    streetAddress = formState.value.accountDetails.streetAddress.copy(value = selectedAccount.innerAddress().street ?: ""),
                    houseNumber = formState.value.accountDetails.houseNumber.copy(value = selectedAccount.innerAddress().houseNumber ?: ""),
                    postalCode = formState.value.accountDetails.postalCode.copy(value = selectedAccount.innerAddress().zipCode ?: ""),
                    city = formState.value.accountDetails.city.copy(value = selectedAccount.innerAddress().city ?: ""),
                    email = formState.value.accountDetails.email.copy(value = selectedAccount.email ?: ""),
                    personalIdentityNumber = formState.value.accountDetails.personalIdentityNumber.copy(value = selectedAccount.personalCode ?: "")
                )
            )
        }
    }

    private fun updateButtonState(state: RallyButtonState) {
        // Changes only the button state and leaves the form fields as they are.
        formState.update { formState.value.copy(buttonState = state) }
    }
}
