/*
 * Keeps the add-employee form's four text fields as Compose state and a focus request as a
 * StateFlow, and merges them into one form state for the screen. The update methods write typed
 * text and clear that field's check result. showError and showInvalidForm write check results and
 * move the focus, while hideLoading and navigateBack enable the fields. getItems combines a
 * snapshot of the four fields with the focus flow, so every field write or focus change emits a
 * new state. The fields start disabled, so hideLoading or navigateBack must run before anything
 * can be typed.
 */
package net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.delegate.formholder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.CorporateAddEmployeeScreenState.FormFocusState
import unnamed.FormHolderState4
import unnamed.InputValidators
import unnamed.ProductSelection
import unnamed.R.string as FormStrings
import unnamed.UiText
import unnamed.matchesPattern
import java.util.regex.Pattern

/**
 * Holds the add-employee form's four fields (first name, last name, e-mail, phone number), their
 * checks and the focus moves between them. The fields can be typed in once the page's loading is
 * hidden. (Written from its callers: CorporateAddEmployeeViewModel and the page's graph.)
 */
class FormHolderDelegateImpl : ProductSelection {

    /**
     * Each field is a MutableState so that the snapshotFlow in getItems sees its writes. Every
     * write replaces the whole model with a copy rather than changing it in place.
     */
    private val firstNameField: MutableState<TextFieldModel> = mutableStateOf(firstNameModel())

    private val lastNameField: MutableState<TextFieldModel> = mutableStateOf(lastNameModel())

    private val emailField: MutableState<TextFieldModel> = mutableStateOf(emailModel())

    private val phoneNumberField: MutableState<TextFieldModel> = mutableStateOf(phoneNumberModel())

    /**
     * Holds one focus request at a time. Each request replaces the whole FormFocusState instead of
     * adding a flag, so an earlier request is dropped.
     */
    private val focusState = MutableStateFlow(FormFocusState())

    /**
     * Returns the first name field's current model. The three getters below return the last name,
     * e-mail and phone number models, in that order.
     */
    override fun getTax(): TextFieldModel = firstNameField.value

    override fun getPrice(): TextFieldModel = lastNameField.value

    override fun getStartTime(): TextFieldModel = emailField.value

    override fun getEndTime(): TextFieldModel = phoneNumberField.value

    /**
     * The form is filled when every field has text, and valid when the names and the e-mail pass
     * their patterns.
     */
    override fun getItems(): Flow<FormHolderState4> = combine(
        snapshotFlow { listOf(firstNameField.value, lastNameField.value, emailField.value, phoneNumberField.value) },
        focusState,
    ) { fields, focus ->
        FormHolderState4(
            isValid = checks(fields[0], fields[1], fields[2]).all { it == true },
            isFormFilled = fields.none { it.value.isNullOrBlank() },
            focusState = focus,
        )
    }

    override fun updateFirstName(firstName: String?) {
        // A changed field shows no error until the form is checked again.
        firstNameField.value = firstNameField.value.copy(value = firstName, isValid = null)
    }

    override fun updateLastName(lastName: String?) {
        lastNameField.value = lastNameField.value.copy(value = lastName, isValid = null)
    }

    override fun updateEmail(email: String?) {
        emailField.value = emailField.value.copy(value = email, isValid = null)
    }

    override fun updatePhoneNumber(phoneNumber: String?) {
        phoneNumberField.value = phoneNumberField.value.copy(value = phoneNumber, isValid = null)
    }

    override fun requestLastNameFocus() {
        focusState.update { FormFocusState(isLastNameFocus = true) }
    }

    override fun requestEmailFocus() {
        focusState.update { FormFocusState(isEmailFocus = true) }
    }

    override fun requestPhoneNumberFocus() {
        focusState.update { FormFocusState(isPhoneNumberFocus = true) }
    }

    /**
     * Resets to a default FormFocusState, which drops any pending focus request without touching
     * the fields.
     */
    override fun consumeTextFieldFocus() {
        focusState.update { FormFocusState() }
    }

    /**
     * Every field shows its check's result, and the first failing one takes the focus.
     */
    override fun showError() {
        // The phone number has no pattern check here, so showError never marks it. A name or
        // e-mail whose check gives null is handled on the lines below.
        val (firstNameValid, lastNameValid, emailValid) =
            checks(firstNameField.value, lastNameField.value, emailField.value)
        // Using == true turns a null check result into false, so that field shows its error. For
        // example, a first name passing and a last name giving null become true and false.
        firstNameField.value = firstNameField.value.copy(isValid = firstNameValid == true)
        lastNameField.value = lastNameField.value.copy(isValid = lastNameValid == true)
        emailField.value = emailField.value.copy(isValid = emailValid == true)
        // The focus goes to the first failing field in form order. For example, if the first name
        // passes and both the last name and the e-mail fail, the last name gets the focus. When
        // all three pass, the current focus request is kept.
        focusState.update {
            when {
                firstNameValid != true -> FormFocusState(isFirstNameFocus = true)
                lastNameValid != true -> FormFocusState(isLastNameFocus = true)
                emailValid != true -> FormFocusState(isEmailFocus = true)
                else -> it
            }
        }
    }

    /**
     * The field the server rejected shows its error and takes the focus.
     */
    override fun showInvalidForm(invalidForm: CorporateException.InvalidForm) {
        // Only the rejected field changes; the other fields keep their check results and text. The
        // when covers every FormField constant, so any new constant needs its own branch here.
        when (invalidForm.invalidField) {
            CorporateException.InvalidForm.FormField.FIRST_NAME -> {
                firstNameField.value = firstNameField.value.copy(isValid = false)
                focusState.update { FormFocusState(isFirstNameFocus = true) }
            }
            CorporateException.InvalidForm.FormField.LAST_NAME -> {
                lastNameField.value = lastNameField.value.copy(isValid = false)
                focusState.update { FormFocusState(isLastNameFocus = true) }
            }
            CorporateException.InvalidForm.FormField.EMAIL -> {
                emailField.value = emailField.value.copy(isValid = false)
                focusState.update { FormFocusState(isEmailFocus = true) }
            }
            CorporateException.InvalidForm.FormField.PHONE_NUMBER -> {
                phoneNumberField.value = phoneNumberField.value.copy(isValid = false)
                focusState.update { FormFocusState(isPhoneNumberFocus = true) }
            }
        }
    }

    /**
     * Only isEnabled changes, so each field keeps its text and check result. The companion's
     * factories create every field disabled.
     */
    override fun hideLoading() {
        firstNameField.value = firstNameField.value.copy(isEnabled = true)
        lastNameField.value = lastNameField.value.copy(isEnabled = true)
        emailField.value = emailField.value.copy(isEnabled = true)
        phoneNumberField.value = phoneNumberField.value.copy(isEnabled = true)
    }

    /**
     * After an employee was added the page stays for the next one: the form is emptied, its fields stay usable.
     */
    override fun navigateBack() {
        // Fresh models drop the text and the check result. The copy enables them, because the
        // factories create them disabled.
        firstNameField.value = firstNameModel().copy(isEnabled = true)
        lastNameField.value = lastNameModel().copy(isEnabled = true)
        emailField.value = emailModel().copy(isEnabled = true)
        phoneNumberField.value = phoneNumberModel().copy(isEnabled = true)
        focusState.update { FormFocusState() }
    }

    /**
     * Returns the results in the order first name, last name, e-mail. showError destructures them
     * in that order, and getItems requires all three to be true.
     */
    private fun checks(firstName: TextFieldModel, lastName: TextFieldModel, email: TextFieldModel): List<Boolean?> =
        listOf(
            firstName.check(InputValidators.namePattern),
            lastName.check(InputValidators.namePattern),
            email.check(InputValidators.emailPattern),
        )

    /**
     * Each factory builds a new model on every call, so the initial fields and navigateBack's
     * reset never share an instance. Every model starts disabled. The phone number, as the last
     * field, uses the Done IME action and the others use Next.
     */
    private companion object {
        fun firstNameModel() = TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_first_name),
            errorText = UiText.ResourceText(FormStrings.form_invalid_contact_name),
            testTag = "corporateAddEmployeeScreen_firstName_textField",
            imeAction = ImeAction.Next,
            isEnabled = false,
        )

        fun lastNameModel() = TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_last_name),
            errorText = UiText.ResourceText(FormStrings.form_invalid_contact_name),
            testTag = "corporateAddEmployeeScreen_lastName_textField",
            imeAction = ImeAction.Next,
            isEnabled = false,
        )

        fun emailModel() = TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_work_email),
            errorText = UiText.ResourceText(FormStrings.form_invalid_email),
            testTag = "corporateAddEmployeeScreen_email_textField",
            imeAction = ImeAction.Next,
            isEnabled = false,
        )

        fun phoneNumberModel() = TextFieldModel(
            hint = UiText.ResourceText(FormStrings.login_mobile_hint),
            errorText = UiText.ResourceText(FormStrings.registration_info_validation_phone_empty_error),
            testTag = "corporateAddEmployeeScreen_phoneNumber_textField",
            imeAction = ImeAction.Done,
            isEnabled = false,
        )
    }
}

// No result while the field is blank
private fun TextFieldModel.check(pattern: Pattern): Boolean? = matchesPattern(true, value.orEmpty(), pattern)
