/*
 * Keeps the page-one form fields as Compose state and validates each one on input: the two billing
 * fields (primary and secondary), then surname, name, email and date of birth. Each handler
 * replaces the field's TextFieldState with a copy holding the new value, a validity flag and an
 * error string resolved from PaymentStringResources; ?.copy keeps absent fields absent. Which
 * fields exist is fixed at construction from showBillingAccount and isBillingAccountPending, which
 * reads the saved state and the payment data repository. formStateFlow separately loads billing
 * info, restarted by triggerFlow and shared in viewModelScope.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate.BillingInfoStateFlow
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate.switchToBillingInfo
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.payments.afterpay.directdebit.repo.AfterPayDirectDebitRepoImpl
import net.quarotro.android.payments.tools.utils.isAgeAtLeast
import net.quarotro.android.payments.tools.utils.isValidEmail
import net.quarotro.android.payments.tools.utils.isValidName
import net.quarotro.android.payments.tools.utils.isValidPlate
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.SavedStateHandle

/**
 * Opt-in is required for transformLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PageOneFormHolderDelegateImpl(
    val paymentDataRepo: PaymentDataRepository,
    val afterPayRepo: AfterPayDirectDebitRepoImpl,
    val savedStateHandle: SavedStateHandle,
    val stringResourcesResolver: StringResolver,
    val viewModelScope: CoroutineScope,
    showBillingAccount: Boolean,
) : AfterPayDirectDebitOnboardingActions {

    /**
     * Emitting a new value restarts the billing info load. As a StateFlow, setting the current value
     * again emits nothing.
     */
    val triggerFlow = MutableStateFlow(0)

    // Loads the business billing info each time the trigger emits (the view model's retry bumps it): the delegates'
    // switchToBillingInfo and BillingInfoStateFlow, which prefill the company fields; Loading until the first answer.
    val formStateFlow: StateFlow<PageOneFormHolderState> = BillingInfoStateFlow(
        triggerFlow.transformLatest { switchToBillingInfo(this@PageOneFormHolderDelegateImpl, this, it) },
        this,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PageOneFormHolderState.Loading)

    /**
     * The business billing info is asked only for the company fields (the billing fields below), as they show.
     */
    val isBillingInfoRequired: Boolean
        get() = primaryState != null || secondaryState != null

    /**
     * Billing fields exist only when shown and the payment data is not private. Null removes them
     * from the form.
     */
    var primaryState by mutableStateOf<TextFieldState?>(if (showBillingAccount && isBillingAccountPending()) TextFieldState() else null)
    /**
     * Uses the same condition as primaryState, so both billing fields are present or both are
     * absent.
     */
    var secondaryState by mutableStateOf<TextFieldState?>(if (showBillingAccount && isBillingAccountPending()) TextFieldState() else null)
    /**
     * Surname, name and email are always present; only their content and flags change.
     */
    var surnameState by androidx.compose.runtime.mutableStateOf(TextFieldState())
    var nameState by androidx.compose.runtime.mutableStateOf(TextFieldState())
    var emailState by androidx.compose.runtime.mutableStateOf(TextFieldState())
    /**
     * Present only when isBillingAccountPending returns false, whatever showBillingAccount is; the
     * pending check can therefore run up to three times during construction.
     */
    var dateOfBirthState by mutableStateOf<TextFieldState?>(
        if (isBillingAccountPending()) null else TextFieldState()
    )

    /**
     * Updates the date-of-birth field and does nothing while that field is absent; unlike the text
     * fields, no length limit applies.
     */
    override fun onCarSelected(date: String) {
        dateOfBirthState =
            dateOfBirthState?.copy(
                value = date,
                isValid = !date.isBlank()
                        && isAgeAtLeast(150, date)
                        && !isAgeAtLeast(18, date),
                error = stringResourcesResolver.getString2(
                    when {
                        // Branches are tried in order, so a blank date reports the required-field
                        // text without reaching the age checks; the empty resource is used when no
                        // branch matches.
                        date.isBlank() -> PaymentStringResources.payments_required_field_error_text
                        !(isAgeAtLeast(150, date) && !isAgeAtLeast(0, date)) -> PaymentStringResources.payments_invalid_field_error_text
                        isAgeAtLeast(18, date) -> PaymentStringResources.after_pay_direct_debit_invalid_age
                        else -> PaymentStringResources.empty
                    }
                )
            )
    }

    override fun onCarRemoved(email: String) {
        // Input over 200 characters is dropped and the previous email stays, so a 201-character
        // paste changes nothing.
        if (email.length > 200) return
        // The first copy argument is the new value; isValid and error both come from isValidEmail.
        emailState = emailState.copy(
            email,
            isValid = isValidEmail(email),
            error = stringResourcesResolver.getString2(
                when {
                    // Blank input gets the required-field text rather than the invalid one because
                    // it is tested first.
                    email.isBlank() -> PaymentStringResources.payments_required_field_error_text
                    !isValidEmail(email) -> PaymentStringResources.payments_invalid_field_error_text
                    else -> PaymentStringResources.empty
                }
            ),
        )
    }

    override fun onCarEdited(name: String) {
        // Names over 100 characters are ignored, leaving the last accepted value in place.
        if (name.length > 100) return
        nameState = nameState.copy(
            name,
            isValid = isValidName(name),
            error = stringResourcesResolver.getString2(
                when {
                    // Same order as for email: blank, then invalid, else the empty resource
                    // string.
                    name.isBlank() -> PaymentStringResources.payments_required_field_error_text
                    !isValidName(name) -> PaymentStringResources.payments_invalid_field_error_text
                    else -> PaymentStringResources.empty
                }
            ),
        )
    }

    override fun onCarAdded(surname: String) {
        // Same 100-character cap as the name field.
        if (surname.length > 100) return
        surnameState = surnameState.copy(
            surname,
            isValid = isValidName(surname),
            error = stringResourcesResolver.getString2(
                when {
                    surname.isBlank() -> PaymentStringResources.payments_required_field_error_text
                    !isValidName(surname) -> PaymentStringResources.payments_invalid_field_error_text
                    else -> PaymentStringResources.empty
                }
            ),
        )
    }

    /**
     * Flags every present field as focused; the billing fields are touched only when
     * includeBillingFields is true, and null fields stay null.
     */
    fun markAllTouched(includeBillingFields: Boolean) {
        if (includeBillingFields) {
            primaryState = primaryState?.copy(isFocused = true)
            secondaryState = secondaryState?.copy(isFocused = true)
        }
        surnameState = surnameState.copy(isFocused = true)
        nameState = nameState.copy(isFocused = true)
        emailState = emailState.copy(isFocused = true)
        dateOfBirthState = dateOfBirthState?.copy(isFocused = true)
    }

    /**
     * Sets the secondary billing field and clears its error, with validity from isValidPlate; a
     * no-op when the billing fields are absent.
     */
    override fun onPlateEntered(plate: String) {
        secondaryState =
            secondaryState?.copy(
                value = plate,
                isValid = isValidPlate(plate),
                error = null
            )
    }

    /**
     * Counterpart of onPlateEntered for the primary billing field: same isValidPlate check, error
     * cleared, no-op when absent.
     */
    override fun onCountryChanged(country: String) {
        primaryState =
            primaryState?.copy(
                value = country,
                isValid = isValidPlate(country),
                error = null
            )
    }

    /**
     * Returns true only when payment data exists for the saved billing account id and is not
     * private.
     */
    fun isBillingAccountPending(): Boolean {
        // A missing key falls back to -1; a stored string that is not a number makes toLong throw
        // NumberFormatException.
        val billingAccountId = (savedStateHandle.get("billingAccountId") as String?)?.toLong() ?: -1L
        val paymentData = paymentDataRepo.findByBillingAccountId(billingAccountId)
        if (paymentData != null) {
            return !paymentData.isPrivate
        }
        // Unknown account ids count as not pending, so the billing fields are left out and date of
        // birth is shown.
        return false
    }

    /**
     * Back press only drops focus from the secondary billing field; the other fields keep their
     * state.
     */
    override fun onBackPressed() {
        setSecondaryFocused(false)
    }

    /**
     * Dismissal only drops focus from the primary billing field.
     */
    override fun onDismissed() {
        setPrimaryFocused(false)
    }

    /**
     * No-op when the primary field is absent.
     */
    fun setPrimaryFocused(focused: Boolean) {
        primaryState = primaryState?.copy(
            isFocused = focused,
        )
    }

    fun setSecondaryFocused(focused: Boolean) {
        secondaryState = secondaryState?.copy(
            isFocused = focused,
        )
    }

}
