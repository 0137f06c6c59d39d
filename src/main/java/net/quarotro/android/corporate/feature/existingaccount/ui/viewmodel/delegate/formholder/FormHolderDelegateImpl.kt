/*
 * Keeps a three-field contact form (first name, last name, e-mail) filled in from navigation
 * arguments, and exposes each field as Compose state and the form as a whole as a Flow. Each
 * change handler updates its Compose field at once and emits the text into a replay flow. Those
 * flows feed three consumers: a completeness check for the call-to-action, a pattern check, and a
 * debounced writer that copies the pattern results back onto the fields. formState combines the
 * focus state, the call-to-action flag and the validation into FormHolderState. validate() checks
 * the fields in order and moves focus to the first one that fails.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.delegate.formholder

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccessibilityHelper
import unnamed.CorporateRegistrationFormArgReader
import unnamed.CorporateExistingAccountSecondStepScreenState.FormFocusState
import unnamed.FormHolderState
import unnamed.InputValidators
import unnamed.ParkingFormContract
import unnamed.R.string as StringResources
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.UiText
import unnamed.createReplayFlow
import unnamed.matchesPattern

internal class FormHolderDelegateImpl(
    accessibilityManager: AccessibilityHelper,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    private val viewModelScope: CoroutineScope,
) : ParkingFormContract {
    private val argModel = registrationFormArgProvider.argModel

    /**
     * Each flag holds what matchesPattern returned for one field. A null flag counts as valid in
     * formStateFlow but as invalid in validate().
     */
    private data class FieldsValidationData(
        val isFirstNameValid: Boolean?,
        val isLastNameValid: Boolean?,
        val isEmailValid: Boolean?,
    )

    // (Each starts with an empty text: DefaultValueProvider's kind 0, the compiled initial value lambda.)
    private val firstNameChanges =
        createReplayFlow<String> { "" }
    private val lastNameChanges =
        createReplayFlow<String> { "" }
    private val emailChanges =
        createReplayFlow<String> { "" }

    /**
     * Focus starts on the first name only when the accessibility manager reports itself enabled.
     */
    private val accessibilityState = MutableStateFlow(
        FormFocusState(isFirstNameFocus = accessibilityManager.manager.isEnabled)
    )

    /**
     * The call-to-action is enabled only when all three texts are non-blank. combine waits until
     * every source has emitted once. Because mapLatest cancels a pending 300 ms check when newer
     * text arrives, fast typing yields only the result for the last text.
     */
    private val isFormCtaEnable = combine(
        firstNameChanges.mapLatest(::checkTextFieldHasMinimumLength),
        lastNameChanges.mapLatest(::checkTextFieldHasMinimumLength),
        emailChanges.mapLatest(::checkTextFieldHasMinimumLength),
    ) { isFirstNameValid, isLastNameValid, isEmailValid ->
        isFirstNameValid && isLastNameValid && isEmailValid
    }

    // Each change re-validates the current field state rather than the emitted text.
    private val fieldsValidationData: Flow<FieldsValidationData> = combine(
        firstNameChanges.mapLatest {
            matchesPattern(firstNameField.value.isFocus, firstNameField.value.value.orEmpty(), InputValidators.namePattern)
        },
        lastNameChanges.mapLatest {
            matchesPattern(lastNameField.value.isFocus, lastNameField.value.value.orEmpty(), InputValidators.namePattern)
        },
        emailChanges.mapLatest {
            matchesPattern(emailField.value.isFocus, emailField.value.value.orEmpty(), InputValidators.emailPattern)
        },
    )
    { firstNameValid, lastNameValid, emailValid ->
        FieldsValidationData(firstNameValid, lastNameValid, emailValid)
    }

    /**
     * The lambdas here read fields declared further down. This works because they run only when
     * the flow is collected, which happens after construction. debounce(300) waits for 300 ms
     * without new results before writing isValid onto the fields.
     */
    private val textFieldErrors = fieldsValidationData
        .debounce(300)
        .mapLatest {
            firstNameField.value =
                firstNameField.value.copy(isValid = it.isFirstNameValid)
            lastNameField.value =
                lastNameField.value.copy(isValid = it.isLastNameValid)
            emailField.value = emailField.value.copy(isValid = it.isEmailValid)
        }

    private val firstNameField = mutableStateOf(TextFieldModel(
        errorText = UiText.ResourceText(StringResources.form_invalid_contact_name),
        hint = UiText.ResourceText(StringResources.form_hint_first_name),
        testTag = "corporateRegistrationScreen_firstName_textField",
        imeAction = ImeAction.Next,
    ))
    private val lastNameField = mutableStateOf(TextFieldModel(
        errorText = UiText.ResourceText(StringResources.form_invalid_contact_name),
        hint = UiText.ResourceText(StringResources.form_hint_last_name),
        testTag = "corporateRegistrationScreen_lastName_textField",
        imeAction = ImeAction.Next,
    ))
    private val emailField = mutableStateOf(TextFieldModel(
        errorText = UiText.ResourceText(StringResources.form_invalid_email),
        hint = UiText.ResourceText(StringResources.form_hint_work_email),
        testTag = "corporateRegistrationScreen_email_textField",
        imeAction = ImeAction.Done,
    ))

    /**
     * caption and hint are read once from the argument model and exposed as organizationName and
     * duns.
     */
    private val caption = argModel.organizationName
    private val hint = argModel.duns

    /**
     * Unlike textFieldErrors, this flow is not debounced, so isValid follows each validation
     * result as soon as it arrives.
     */
    private val formStateFlow: Flow<FormHolderState> = combine(
        accessibilityState,
        isFormCtaEnable,
        fieldsValidationData,
    ) { accessibilityState, isFormCtaEnable, fieldsValidationData ->
        FormHolderState(
            isValid = fieldsValidationData.let {
                // The elvis operator binds tighter than &&, so each flag is read as (flag ?:
                // true). For example, (true, null, false) gives false and (null, null, true) gives
                // true.
                it.isFirstNameValid ?: true && it.isLastNameValid ?: true && it.isEmailValid ?: true
            },
            isFormCtaEnable = isFormCtaEnable,
            formFocusState = accessibilityState,
        )
    }

    init {
        // The debounced collector is launched before the argument values are sent below. It runs
        // for the lifetime of viewModelScope.
        viewModelScope.launch {
            textFieldErrors.collect()
        }

        // Pre-filling goes through the same handlers the UI uses, so the call-to-action and
        // validation are computed for the pre-filled values too.
        onFirstNameChange(argModel.firstName)
        onLastNameChange(argModel.lastName)
        onEmailChange(argModel.email)
    }

    override val duns: String? get() = hint

    override fun onEmailChange(value: String) {
        // Blank text forces isValid to true, which clears the error. Any other text keeps the
        // previous isValid until the debounced check replaces it. For example, "" gives true,
        // while "ab" leaves the old value unchanged.
        emailField.value = emailField.value.copy(value = value, isValid = value.isBlank().takeIf { it } ?: emailField.value.isValid)
        // emit suspends and this handler does not, so the emit runs in a launched coroutine.
        viewModelScope.launch {
            emailChanges.emit(value)
        }
    }

    override fun onLastNameChange(value: String) {
        // Follows the same blank-clears-error rule as onEmailChange.
        lastNameField.value = lastNameField.value.copy(value = value, isValid = value.isBlank().takeIf { it } ?: lastNameField.value.isValid)
        viewModelScope.launch {
            lastNameChanges.emit(value)
        }
    }

    override fun onFirstNameChange(value: String) {
        // Follows the same blank-clears-error rule as onEmailChange.
        firstNameField.value = firstNameField.value.copy(value = value, isValid = value.isBlank().takeIf { it } ?: firstNameField.value.isValid)
        viewModelScope.launch {
            firstNameChanges.emit(value)
        }
    }

    /**
     * The getters read Compose state, so composables that read them recompose when a field is
     * replaced.
     */
    override val emailTextField: TextFieldModel get() = emailField.value

    override val lastNameTextField: TextFieldModel get() = lastNameField.value

    override val organizationName: String get() = caption

    override val firstNameTextField: TextFieldModel get() = firstNameField.value

    // (The focus states below are the compiled FormFocusState calls by their default masks: 3 gives the e-mail flag,
    // 5 the last name's, 7 none, 6 the first name's.)
    override fun onEmailFocusRequest() {
        // The focus state is built fresh rather than copied from the current one, so an earlier
        // focus request is dropped.
        accessibilityState.update {
            FormFocusState(isEmailFocus = true)
        }
    }

    override fun onTextFieldFocusConsume() {
        // Resets the focus state to its defaults once the UI has acted on a focus request.
        accessibilityState.update {
            FormFocusState()
        }
    }

    override val formState: Flow<FormHolderState> get() = formStateFlow

    /**
     * The fields are checked in their order on screen, and the method stops at the first failure.
     * Because the checks use != true, a null result also counts as a failure here and moves focus
     * to that field.
     */
    override fun validate() {
        val firstNameFieldIsValid =
            matchesPattern(
                strict = firstNameField.value.isFocus,
                value = firstNameField.value.value.orEmpty(),
                pattern = InputValidators.namePattern,
            )

        if (firstNameFieldIsValid != true) {
            accessibilityState.update {
                // The first name has no separate focus-request method, so its focus state is set
                // here directly.
                FormFocusState(isFirstNameFocus = true)
            }
            return
        }

        val lastNameFieldIsValid =
            matchesPattern(
                strict = lastNameField.value.isFocus,
                value = lastNameField.value.value.orEmpty(),
                pattern = InputValidators.namePattern,
            )

        if (lastNameFieldIsValid != true) {
            onLastNameFocusRequest()
            return
        }

        val emailFieldIsValid =
            matchesPattern(
                strict = emailField.value.isFocus,
                value = emailField.value.value.orEmpty(),
                pattern = InputValidators.emailPattern,
            )
        if (emailFieldIsValid != true) {
            // When every field passes, the method changes no state.
            onEmailFocusRequest()
        }
    }

    override fun onLastNameFocusRequest() {
        accessibilityState.update {
            FormFocusState(isLastNameFocus = true)
        }
    }

    companion object {
        /**
         * Returns false at once for null or blank text. Any other text returns true after a 300 ms
         * delay, and that delay is the point where mapLatest can cancel an outdated check.
         */
        suspend fun checkTextFieldHasMinimumLength(field: String?): Boolean {
            if (field.isNullOrBlank()) {
                return false
            }
            delay(300)
            return field.length >= 1
        }
    }
}
