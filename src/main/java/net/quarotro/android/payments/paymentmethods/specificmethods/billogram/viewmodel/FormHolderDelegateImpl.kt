/*
 * Holds one Compose mutable state per billing-form text field and checks each value as it is set.
 * It also exposes the billing-info load state as a StateFlow shared in the view-model scope. Every
 * field update copies the current TextFieldState and writes the copy back, so readers see a new
 * value each time. The organization name and number fields are created only for company accounts
 * whose billing method is not private. Otherwise they start as null, and every update that goes
 * through a safe-call copy does nothing. Property initializers run top to bottom, so paymentId
 * must stay above showForms, and both must stay above the forms that read them.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.repo.BillogramDirectDebitRepositoryImpl
import net.quarotro.android.payments.tools.utils.isValidEmail
import net.quarotro.android.payments.tools.utils.isFieldValid
import net.quarotro.android.payments.tools.utils.isReferenceValid
import unnamed.FormHolderDelegate
import unnamed.NavArguments
import unnamed.PaymentDataRepository
import unnamed.TextFieldState
import unnamed.getLongFromHandle

class FormHolderDelegateImpl(
    savedStateHandle: SavedStateHandle,
    internal val paymentDataRepo: PaymentDataRepository,
    internal val billogramRepository: BillogramDirectDebitRepositoryImpl,
    isAccCompany: Boolean,
    private val viewModelScope: CoroutineScope,
) : FormHolderDelegate {
    /**
     * Must be declared before showForms, which uses it for the repository lookup. Placed below it,
     * showForms would read paymentId before it is set.
     */
    internal val paymentId = NavArguments.PAYMENT_ID.getLongFromHandle(savedStateHandle)

    // The two extra forms are only shown for company accounts whose payment method is not private
    private val showForms = isAccCompany && (paymentDataRepo.findByBillingAccountId(paymentId)?.isPrivate == false)

    /**
     * Null when showForms is false. It can still become non-null later through setMainForm or
     * setOrganizationName, which replace the whole value.
     */
    internal val mainForm =
        mutableStateOf(if (showForms) TextFieldState() else null)

    internal val secondaryForm =
        mutableStateOf(if (showForms) TextFieldState() else null)

    private val city = mutableStateOf(TextFieldState())
    private val fullName = mutableStateOf(TextFieldState())
    private val emailAddress = mutableStateOf(TextFieldState())
    private val streetAddress = mutableStateOf(TextFieldState())
    private val zipCode = mutableStateOf(TextFieldState())
    private val phoneNumber = mutableStateOf(TextFieldState())
    private val reference = mutableStateOf(TextFieldState())
    // The first and last name (FormHolder's, which the view model reads and the register request sends).
    private val firstName = mutableStateOf(TextFieldState())
    private val lastName = mutableStateOf(TextFieldState())

    /**
     * Loads billing info once per collection start; a null result becomes Empty, a failed one Error, and the value
     * stays Loading until the first emission.
     */
    val state: StateFlow<BillogramFormState> = FormHolderDelegateImplSpecialMap(flow {
        FormHolderDelegateImplState1(this@FormHolderDelegateImpl)(this)
    }, this).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000),
        BillogramFormState.Loading
    )

    override fun getMainForm(): TextFieldState? = mainForm.value

    override fun getSecondaryForm(): TextFieldState? = secondaryForm.value

    override fun getCity(): TextFieldState = city.value

    override fun getFullName(): TextFieldState = fullName.value

    override fun getEmailAddress(): TextFieldState = emailAddress.value

    override fun getStreetAddress(): TextFieldState = streetAddress.value

    override fun getZipCode(): TextFieldState = zipCode.value

    override fun getPhoneNumber(): TextFieldState = phoneNumber.value

    override fun getReference(): TextFieldState = reference.value


    /**
     * Clears any error set by setOrganizationNameError and checks the new text again. The error
     * goes away as soon as the user edits. If the form is null, the call does nothing.
     */
    override fun setMainFormValue(value: String) = setMainForm(getMainForm()?.copy(value = value, isValid = isFieldValid(value), error = null))


    override fun setSecondaryFormValue(value: String) = setSecondaryForm(getSecondaryForm()?.copy(value = value, isValid = isFieldValid(value), error = null))

    /**
     * Input longer than the cap is dropped whole, not trimmed. For example, a 101-character city
     * leaves the previous text and validity in place. Each setter below uses its own cap, from 10
     * to 200 characters.
     */
    override fun setCity(value: String) {
        if (value.length > 100) return
        city.value = getCity().copy(value = value, isValid = isFieldValid(value))
    }

    override fun setFullName(value: String) {
        if (value.length > 100) return
        fullName.value = getFullName().copy(value = value, isValid = isFieldValid(value))
    }

    override fun setEmailAddress(value: String) {
        if (value.length > 200) return
        emailAddress.value = getEmailAddress().copy(value = value, isValid = isValidEmail(value))
    }

    override fun setStreetAddress(value: String) {
        if (value.length > 90) return
        streetAddress.value = getStreetAddress().copy(value = value, isValid = isFieldValid(value))
    }

    /**
     * Valid when at least one character is a digit. So "12a" passes and "abc" fails.
     */
    override fun setZipCode(value: String) {
        if (value.length > 10) return
        zipCode.value = getZipCode().copy(
            value = value, isValid = value.any { it.isDigit() }
        )
    }

    /**
     * TextUtils.isDigitsOnly returns true for an empty string, so isNotBlank is needed to reject
     * "". A value with a space, such as "070 123", fails.
     */
    override fun setPhoneNumber(value: String) {
        if (value.length > 10) return
        phoneNumber.value = getPhoneNumber().copy(
            value = value, isValid = value.isNotBlank() && TextUtils.isDigitsOnly(value)
        )
    }

    override fun setReference(value: String) {
        if (value.length > 30) return
        reference.value = getReference().copy(value = value, isValid = isReferenceValid(value))
    }

    /**
     * Sets isEnabled to false on the form; a null form stays null.
     */
    override fun clearMainFormFlag() = setMainFormFlag(false)

    override fun clearSecondaryFormFlag() = setSecondaryFormFlag(false)

    fun setMainFormFlag(flag: Boolean) = setMainForm(getMainForm()?.copy(isEnabled = flag))

    fun setSecondaryFormFlag(flag: Boolean) = setSecondaryForm(getSecondaryForm()?.copy(isEnabled = flag))

    /**
     * The organization fields are marked only when isVisible is true, while the nine other fields
     * are always marked. Here isFocused serves as the "touched" flag, so validation messages can
     * show.
     */
    override fun markAllTouched(isVisible: Boolean) {
        if (isVisible) {
            setMainForm(getMainForm()?.copy(isFocused = true))
            setSecondaryForm(getSecondaryForm()?.copy(isFocused = true))
        }

        city.value = getCity().copy(isFocused = true)
        fullName.value = getFullName().copy(isFocused = true)
        emailAddress.value = getEmailAddress().copy(isFocused = true)
        streetAddress.value = getStreetAddress().copy(isFocused = true)
        zipCode.value = getZipCode().copy(isFocused = true)
        phoneNumber.value = getPhoneNumber().copy(isFocused = true)
        firstName.value = getFirstName().copy(isFocused = true)
        lastName.value = getLastName().copy(isFocused = true)
        reference.value = getReference().copy(isFocused = true)
    }

    /**
     * Sets isFocused to false on all eleven fields. Values, validity and errors are left as they
     * are.
     */
    override fun clearAll() {
        setMainForm(getMainForm()?.copy(isFocused = false))
        setSecondaryForm(getSecondaryForm()?.copy(isFocused = false))
        city.value = getCity().copy(isFocused = false)
        fullName.value = getFullName().copy(isFocused = false)
        emailAddress.value = getEmailAddress().copy(isFocused = false)
        streetAddress.value = getStreetAddress().copy(isFocused = false)
        zipCode.value = getZipCode().copy(isFocused = false)
        phoneNumber.value = getPhoneNumber().copy(isFocused = false)
        firstName.value = getFirstName().copy(isFocused = false)
        lastName.value = getLastName().copy(isFocused = false)
        reference.value = getReference().copy(isFocused = false)
    }

    /**
     * Replaces the whole state, including with null, with no validation.
     */
    fun setMainForm(state: TextFieldState?) = mainForm.run { value = state }

    fun setSecondaryForm(state: TextFieldState?) = secondaryForm.run { value = state }

    // FormHolder's members the view model calls (written from BillogramDirectDebitViewModel).
    override val formState: Flow<BillogramFormState> get() = state

    override fun getFirstName(): TextFieldState = firstName.value

    override fun getLastName(): TextFieldState = lastName.value

    /**
     * Uses the same 100-character cap and isFieldValid rule as the other name fields. lastName
     * below works the same way.
     */
    override fun setFirstName(value: String) {
        if (value.length > 100) return
        firstName.value = getFirstName().copy(value = value, isValid = isFieldValid(value))
    }

    override fun setLastName(value: String) {
        if (value.length > 100) return
        lastName.value = getLastName().copy(value = value, isValid = isFieldValid(value))
    }

    /**
     * Replaces the main form outright, so a caller can supply a form even when showForms was
     * false.
     */
    override fun setOrganizationName(state: TextFieldState?) = setMainForm(state)

    override fun setOrganizationNumber(state: TextFieldState?) = setSecondaryForm(state)

    /**
     * Marks the main form invalid with the given message. The message stays until setMainFormValue
     * clears it, because focus changes keep error as it is.
     */
    override fun setOrganizationNameError(error: String) = setMainForm(getMainForm()?.copy(isValid = false, error = error))

    override fun setOrganizationNumberError(error: String) = setSecondaryForm(getSecondaryForm()?.copy(isValid = false, error = error))

    /**
     * Changes only isFocused and leaves value, validity and error as they are.
     */
    override fun setOrganizationNameFocused(focused: Boolean) = setMainForm(getMainForm()?.copy(isFocused = focused))

    /**
     * Changes only isFocused on the secondary form. A null form stays null.
     */
    override fun setOrganizationNumberFocused(focused: Boolean) = setSecondaryForm(getSecondaryForm()?.copy(isFocused = focused))
}
