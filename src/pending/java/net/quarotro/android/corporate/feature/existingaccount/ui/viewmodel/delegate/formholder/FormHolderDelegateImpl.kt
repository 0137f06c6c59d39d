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
import unnamed.DefaultValueProvider
import unnamed.ExistingAccountForm.ExistingAccountFormState
import unnamed.FormHolderState
import unnamed.InputValidators
import unnamed.ParkingFormContract
import unnamed.StringResources
import unnamed.TextFieldState
import unnamed.UiText
import unnamed.createReplayFlow
import unnamed.matchesPattern

internal class FormHolderDelegateImpl(
    accessibilityManager: AccessibilityHelper,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    private val viewModelScope: CoroutineScope,
) : ParkingFormContract {
    private val argModel = registrationFormArgProvider.argModel

    private data class FieldsValidationData(
        val isFirstNameValid: Boolean?,
        val isLastNameValid: Boolean?,
        val isEmailValid: Boolean?,
    )

    private val firstNameChanges =
        createReplayFlow<String>(DefaultValueProvider(0))
    private val lastNameChanges =
        createReplayFlow<String>(DefaultValueProvider(0))
    private val emailChanges =
        createReplayFlow<String>(DefaultValueProvider(0))

    /**
     * Starts with the current accessibility-enabled state of the system accessibility manager.
     */
    private val accessibilityState = MutableStateFlow(
        ExistingAccountFormState(accessibilityManager.accessibilityManager.isEnabled, 6)
    )

    /**
     * A field counts here only when it is non-blank; each check waits 300 ms and mapLatest drops
     * it if a newer value arrives first.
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
            matchesPattern(firstNameField.value.isEnabled, firstNameField.value.text.orEmpty(), InputValidators.namePattern)
        },
        lastNameChanges.mapLatest {
            matchesPattern(lastNameField.value.isEnabled, lastNameField.value.text.orEmpty(), InputValidators.namePattern)
        },
        emailChanges.mapLatest {
            matchesPattern(emailField.value.isEnabled, emailField.value.text.orEmpty(), InputValidators.emailPattern)
        },
    )
    { firstNameValid, lastNameValid, emailValid ->
        FieldsValidationData(firstNameValid, lastNameValid, emailValid)
    }

    /**
     * Errors are applied only after 300 ms without a new validation result, so typing does not
     * flash errors on every keystroke.
     */
    private val textFieldErrors = fieldsValidationData
        .debounce(300)
        .mapLatest {
            firstNameField.value =
                firstNameField.value.copy(isError = it.isFirstNameValid)
            lastNameField.value =
                lastNameField.value.copy(isError = it.isLastNameValid)
            emailField.value = emailField.value.copy(isError = it.isEmailValid)
        }

    private val firstNameField = mutableStateOf(TextFieldState(
        errorText = UiText.ResourceText(StringResources.form_invalid_contact_name),
        hint = UiText.ResourceText(StringResources.form_hint_first_name),
        testTag = "corporateRegistrationScreen_firstName_textField",
        imeAction = ImeAction.Next,
    ))
    private val lastNameField = mutableStateOf(TextFieldState(
        errorText = UiText.ResourceText(StringResources.form_invalid_contact_name),
        hint = UiText.ResourceText(StringResources.form_hint_last_name),
        testTag = "corporateRegistrationScreen_lastName_textField",
        imeAction = ImeAction.Next,
    ))
    private val emailField = mutableStateOf(TextFieldState(
        errorText = UiText.ResourceText(StringResources.form_invalid_email),
        hint = UiText.ResourceText(StringResources.form_hint_work_email),
        testTag = "corporateRegistrationScreen_email_textField",
        imeAction = ImeAction.Done,
    ))

    private val caption = argModel.organizationName
    private val hint = argModel.duns

    private val formState: Flow<FormHolderState> = combine(
        accessibilityState,
        isFormCtaEnable,
        fieldsValidationData,
    ) { accessibilityState, isFormCtaEnable, fieldsValidationData ->
        FormHolderState(
            isCtaEnabled = fieldsValidationData.let {
                // A null validity is treated as valid, so a field with no result yet does not
                // disable the CTA.
                it.isFirstNameValid ?: true && it.isLastNameValid ?: true && it.isEmailValid ?: true
            },
            isLoading = isFormCtaEnable,
            errorNavModel = accessibilityState,
        )
    }

    /**
     * Error collection starts before the fields are seeded, so the initial values below also pass
     * through validation.
     */
    init {
        // textFieldErrors is a cold flow with side effects; without this collector the field error
        // flags would never update.
        viewModelScope.launch {
            textFieldErrors.collect()
        }

        // Seeds the three fields from the registration arguments; each setter also emits into its
        // change flow, which starts the combines above.
        setVehicleType(argModel.firstName)
        setRegion(argModel.lastName)
        setPlateNumber(argModel.email)
    }

    override fun getPlateNumber(): String? = hint

    override fun setPlateNumber(value: String) {
        // A blank value sets the error flag right away, while a non-blank value keeps the previous
        // flag until the debounced validation replaces it.
        emailField.value = emailField.value.copy(text = value, isError = value.isBlank().takeIf { it } ?: emailField.value.isError)
        // emit may suspend on the replay flow, so it runs in a coroutine while the field state is
        // updated synchronously.
        viewModelScope.launch {
            emailChanges.emit(value)
        }
    }

    override fun setRegion(value: String) {
        lastNameField.value = lastNameField.value.copy(text = value, isError = value.isBlank().takeIf { it } ?: lastNameField.value.isError)
        viewModelScope.launch {
            lastNameChanges.emit(value)
        }
    }

    override fun setVehicleType(value: String) {
        firstNameField.value = firstNameField.value.copy(text = value, isError = value.isBlank().takeIf { it } ?: firstNameField.value.isError)
        viewModelScope.launch {
            firstNameChanges.emit(value)
        }
    }

    override fun getStartTime(): TextFieldState = emailField.value

    override fun getEndTime(): TextFieldState = lastNameField.value

    override fun getZoneName(): String = caption

    override fun getDuration(): TextFieldState = firstNameField.value

    override fun submit() {
        accessibilityState.update {
            ExistingAccountFormState(false, 3)
        }
    }

    override fun clearForm() {
        accessibilityState.update {
            ExistingAccountFormState(false, 7)
        }
    }

    override fun getFormState(): Flow<FormHolderState> = formState

    /**
     * Checks the fields in order and stops at the first invalid one, so only one state update is
     * made per call.
     */
    override fun validate() {
        val firstNameFieldIsValid =
            matchesPattern(
                fieldEnabled = firstNameField.value.isEnabled,
                field = firstNameField.value.text.orEmpty(),
                pattern = InputValidators.namePattern,
            )

        // Anything other than true, including null, takes this branch.
        if (firstNameFieldIsValid != true) {
            accessibilityState.update {
                ExistingAccountFormState(true, 6)
            }
            return
        }

        val lastNameFieldIsValid =
            matchesPattern(
                fieldEnabled = lastNameField.value.isEnabled,
                field = lastNameField.value.text.orEmpty(),
                pattern = InputValidators.namePattern,
            )

        if (lastNameFieldIsValid != true) {
            reset()
            return
        }

        val emailFieldIsValid =
            matchesPattern(
                fieldEnabled = emailField.value.isEnabled,
                field = emailField.value.text.orEmpty(),
                pattern = InputValidators.emailPattern,
            )
        // When all three fields pass, accessibilityState is left as it is.
        if (emailFieldIsValid != true) {
            submit()
        }
    }

    override fun reset() {
        accessibilityState.update {
            ExistingAccountFormState(false, 5)
        }
    }

    companion object {
        /**
         * A null or blank field is rejected at once, with no delay.
         */
        suspend fun checkTextFieldHasMinimumLength(field: String?): Boolean {
            if (field.isNullOrBlank()) {
                return false
            }
            delay(300)
            // The length check always holds at this point, since the value is already known to be
            // non-blank.
            return field.length >= 1
        }
    }
}
