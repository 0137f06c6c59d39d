/*
 * Holds the invoice delivery form's five fields as Compose state. Every edit is saved to a
 * key-value store, and edits plus focus events become one form state flow. Each change handler
 * updates its field model, caches the text and emits it into a replaying shared flow. Those flows
 * feed one combine that enables the call-to-action and another that computes per-field validity.
 * Validity reaches the UI immediately through formHolderState, and after a 300 ms debounce as
 * isValid on each field model, via a collector started in init.
 */
package net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.formHolder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccessibilityHelper
import unnamed.CorporateInvoiceDeliveryScreenState
import unnamed.InvoiceDeliveryFormHolderState
import unnamed.InputValidators
import unnamed.KeyValueStore2
import unnamed.StringResources
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.UiText
import unnamed.matchesPattern

class FormHolderDelegateImpl(
    accessibilityManager: AccessibilityHelper,
    private val local: KeyValueStore2,
    private val viewModelScope: CoroutineScope,
) : FormHolderDelegate {

    /**
     * Each flag turns true the first time its focus flow delivers true and is never reset. Until
     * then the field counts as valid whatever its text. The flags are mutated only inside the
     * combine lambdas below.
     */
    private var isStreetTouched = false
    private var isPostalCodeTouched = false
    private var isCityTouched = false

    /**
     * replay = 1 gives every later collector the current text. combine emits nothing until each of
     * its inputs has emitted at least once.
     */
    private val sdiCodeChanges = MutableSharedFlow<String>(replay = 1)
    private val pecEmailChanges = MutableSharedFlow<String>(replay = 1)
    private val streetChanges = MutableSharedFlow<String>(replay = 1)
    private val streetFocusChanges = MutableSharedFlow<Boolean>(replay = 1)
    private val postalCodeChanges = MutableSharedFlow<String>(replay = 1)
    private val postalCodeFocusChanges = MutableSharedFlow<Boolean>(replay = 1)
    private val cityChanges = MutableSharedFlow<String>(replay = 1)
    private val cityFocusChanges = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * The SDI code field starts focused only when the accessibility service reports enabled.
     */
    private val uiState = MutableStateFlow(
        CorporateInvoiceDeliveryScreenState.FormFocusState(isSdiCodeFocus = accessibilityManager.manager.isEnabled)
    )

    /**
     * Example: SDI "X", PEC "", street "Via", postal code "1", city "" gives false because the
     * city is blank. Blank text is rejected at once, while filled text is accepted only after the
     * helper's 300 ms delay. mapLatest cancels a pending delay when newer text arrives.
     */
    private val isFormCtaEnable = combine(
        sdiCodeChanges.mapLatest { checkTextFieldHasMinimumLength(it) },
        pecEmailChanges.mapLatest { checkOptionalTextFieldHasMinimumLength(it) },
        streetChanges.mapLatest { checkTextFieldHasMinimumLength(it) },
        postalCodeChanges.mapLatest { checkTextFieldHasMinimumLength(it) },
        cityChanges.mapLatest { checkTextFieldHasMinimumLength(it) },
    ) { sdiCodeFilled, pecEmailFilled, streetFilled, postalCodeFilled, cityFilled ->
        sdiCodeFilled && pecEmailFilled && streetFilled && postalCodeFilled && cityFilled
    }

    // A field counts as touched once it has had focus; its length is only checked while it is not focused.
    private val fieldsValidationData = combine(
        sdiCodeChanges.mapLatest {
            // The emitted string only triggers the check, which reads the field model. This works
            // because onSdiCodeChange sets the model before emitting. A null result from
            // matchesPattern counts as valid.
            matchesPattern(sdiCodeTextField.isMandatory, sdiCodeTextField.value ?: "", InputValidators.licensePlatePattern) ?: true
        },
        pecEmailChanges.mapLatest {
            // Yields null when the PEC value is null, otherwise the matchesPattern result, which
            // may itself be null. formHolderState treats null as valid.
            pecEmailTextField.value?.isBlank()?.let {
                matchesPattern(pecEmailTextField.isMandatory, pecEmailTextField.value ?: "", InputValidators.emailPattern)
            }
        },
        streetChanges.combine(streetFocusChanges) { _, isValid ->
            if (isValid) isStreetTouched = true
            // The second lambda argument is the street focus value. Nothing is produced until the
            // street focus flow has emitted, so fieldsValidationData and formHolderState wait
            // until street, postal code and city have all reported focus. Trace: focus true gives
            // touched and true; losing focus with "" gives false.
            !isStreetTouched || isValid || (streetTextField.value?.length ?: 0) >= 1
        },
        postalCodeChanges.combine(postalCodeFocusChanges) { _, isValid ->
            if (isValid) isPostalCodeTouched = true
            // Same touched and focus rule, applied to the postal code.
            !isPostalCodeTouched || isValid || (postalCodeTextField.value?.length ?: 0) >= 1
        },
        cityChanges.combine(cityFocusChanges) { _, isValid ->
            if (isValid) isCityTouched = true
            // Same touched and focus rule, applied to the city.
            !isCityTouched || isValid || (cityTextField.value?.length ?: 0) >= 1
        },
    ) { isSdiCodeValid, isPecEmailValid, isStreetValid, isPostalCodeValid, isCityValid ->
        FieldsValidationData(
            isSdiCodeValid,
            isPecEmailValid,
            isStreetValid,
            isPostalCodeValid,
            isCityValid
        )
    }

    /**
     * After a burst of edits only the result that stays unchanged for 300 ms is written into the
     * field models. The flow is cold and runs only through the collector launched in init.
     */
    private val textFieldErrorsFlow = fieldsValidationData
        .debounce(300)
        .mapLatest {
            // Each copy keeps the value, hint and other properties and replaces only isValid.
            // Assigning the Compose-backed property recomposes its readers.
            sdiCodeTextField = sdiCodeTextField.copy(isValid = it.isSdiCodeValid)
            pecEmailTextField = pecEmailTextField.copy(isValid = it.isPecEmailValid)
            streetTextField = streetTextField.copy(isValid = it.isStreetValid)
            postalCodeTextField = postalCodeTextField.copy(isValid = it.isPostalCodeValid)
            cityTextField = cityTextField.copy(isValid = it.isCityValid)
        }

    /**
     * Overall validity uses != false for the PEC result, so null passes. The flow emits only after
     * all three inputs have emitted.
     */
    override val formHolderState: Flow<InvoiceDeliveryFormHolderState> =
        combine(uiState, isFormCtaEnable, fieldsValidationData) { uiState, isFormCtaEnable, fieldsValidationData ->
            InvoiceDeliveryFormHolderState(
                isFormCtaEnable,
                fieldsValidationData.isSdiCodeValid && fieldsValidationData.isPecEmailValid != false && fieldsValidationData.isStreetValid && fieldsValidationData.isPostalCodeValid && fieldsValidationData.isCityValid,
                uiState
            )
        }

    /**
     * Backed by Compose state: both the change handlers and the error collector assign new copies
     * here.
     */
    override var sdiCodeTextField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(StringResources.form_hint_sdi_code),
            errorText = UiText.ResourceText(StringResources.form_invalid_sdi_code),
            testTag = "corporateInvoiceDeliveryScreen_sdiCode_textField",
            imeAction = ImeAction.Next,
        )
    )

    /**
     * isMandatory is false and is passed to matchesPattern for this field. A blank PEC also passes
     * the call-to-action check through the optional helper.
     */
    override var pecEmailTextField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(StringResources.form_hint_pec_email),
            errorText = UiText.ResourceText(StringResources.form_invalid_email),
            testTag = "corporateInvoiceDeliveryScreen_pecEmail_textField",
            imeAction = ImeAction.Next,
            isMandatory = false,
        )
    )

    override var streetTextField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(StringResources.form_hint_street),
            errorText = UiText.ResourceText(StringResources.form_invalid_geographical_name),
            testTag = "corporateInvoiceDeliveryScreen_street_textField",
            imeAction = ImeAction.Next,
        )
    )

    override var postalCodeTextField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(StringResources.form_hint_postal_code),
            errorText = UiText.ResourceText(StringResources.form_invalid_postal_code),
            testTag = "corporateInvoiceDeliveryScreen_postalCode_textField",
            imeAction = ImeAction.Next,
        )
    )

    override var cityTextField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(StringResources.form_hint_city),
            errorText = UiText.ResourceText(StringResources.form_invalid_geographical_name),
            testTag = "corporateInvoiceDeliveryScreen_city_textField",
            imeAction = ImeAction.Done,
        )
    )

    /**
     * Placed after the field declarations because Kotlin runs initializers in order, so the models
     * exist before the handlers copy them. The collector lives as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            textFieldErrorsFlow.collect()
        }

        // Replaying the cached values through the handlers seeds all five text flows.
        // isFormCtaEnable needs that seeding before it can emit. Each value is also written back
        // under its own key.
        onSdiCodeChange(local.getString("b2b-registration-cache-sdi-code"))
        onPecEmailChange(local.getString("b2b-registration-cache-pec-email"))
        onStreetChange(local.getString("b2b-registration-cache-street"))
        onPostalCodeChange(local.getString("b2b-registration-cache-postal-code"))
        onCityChange(local.getString("b2b-registration-cache-city"))
    }

    /**
     * Blank text resets isValid to true so a cleared field drops its error at once. Non-blank text
     * keeps the previous validity until the debounced result replaces it.
     */
    override fun onSdiCodeChange(s: String) {
        sdiCodeTextField = sdiCodeTextField.copy(
            isValid = if (s.isBlank()) true else sdiCodeTextField.isValid,
            value = s,
        )

        // The cached text is what init restores when this delegate is created again.
        local.putString("b2b-registration-cache-sdi-code", s)
        // emit is suspending, hence the launch. The replay buffer holds the value for collectors
        // that subscribe later.
        viewModelScope.launch { sdiCodeChanges.emit(s) }
    }

    /**
     * Same steps as onSdiCodeChange, using the PEC cache key and flow.
     */
    override fun onPecEmailChange(s: String) {
        pecEmailTextField = pecEmailTextField.copy(
            isValid = if (s.isBlank()) true else pecEmailTextField.isValid,
            value = s,
        )

        viewModelScope.launch { pecEmailChanges.emit(s) }
        local.putString("b2b-registration-cache-pec-email", s)
    }

    override fun onStreetChange(s: String) {
        streetTextField = streetTextField.copy(
            isValid = if (s.isBlank()) true else streetTextField.isValid,
            value = s,
        )

        viewModelScope.launch { streetChanges.emit(s) }
        local.putString("b2b-registration-cache-street", s)
    }

    /**
     * Same steps as onSdiCodeChange, using the postal code cache key and flow.
     */
    override fun onPostalCodeChange(s: String) {
        postalCodeTextField = postalCodeTextField.copy(
            isValid = if (s.isBlank()) true else postalCodeTextField.isValid,
            value = s,
        )

        viewModelScope.launch { postalCodeChanges.emit(s) }
        local.putString("b2b-registration-cache-postal-code", s)
    }

    override fun onCityChange(s: String) {
        cityTextField = cityTextField.copy(
            isValid = if (s.isBlank()) true else cityTextField.isValid,
            value = s,
        )

        viewModelScope.launch { cityChanges.emit(s) }
        local.putString("b2b-registration-cache-city", s)
    }

    /**
     * Only the first failing field in this order gets focus; if none fails, uiState is left
     * unchanged. SDI uses != true, so a null pattern result also focuses it, while PEC is focused
     * only on an explicit false. Example: valid SDI and PEC with blank street and blank postal
     * code focuses only the street.
     */
    override fun onStart() {
        when {
            matchesPattern(sdiCodeTextField.isMandatory, sdiCodeTextField.value ?: "", InputValidators.licensePlatePattern) != true ->
                uiState.update { CorporateInvoiceDeliveryScreenState.FormFocusState(isSdiCodeFocus = true) }

            matchesPattern(pecEmailTextField.isMandatory, pecEmailTextField.value ?: "", InputValidators.emailPattern) == false ->
                onPecEmailFocusRequest()

            // A blank mandatory street calls onStreetFocusRequest(), which focuses the street field.
            streetTextField.isMandatory && (streetTextField.value ?: "").isBlank() -> onStreetFocusRequest()

            postalCodeTextField.isMandatory && (postalCodeTextField.value ?: "").isBlank() -> onPostalCodeFocusRequest()

            cityTextField.isMandatory && (cityTextField.value ?: "").isBlank() -> onCityFocusRequest()
        }
    }

    /**
     * Only street, postal code and city report focus. Their flows gate the validation combine and
     * set the touched flags.
     */
    override fun onCityFocusChange(isFocused: Boolean) {
        viewModelScope.launch {
            cityFocusChanges.emit(isFocused)
        }
    }

    override fun onStreetFocusChange(isFocused: Boolean) {
        viewModelScope.launch {
            streetFocusChanges.emit(isFocused)
        }
    }

    override fun onPostalCodeFocusChange(isFocused: Boolean) {
        viewModelScope.launch {
            postalCodeFocusChanges.emit(isFocused)
        }
    }

    /**
     * Each request replaces the whole focus state with a single flag, so a flag set by an earlier
     * request is dropped.
     */
    override fun onStreetFocusRequest() {
        uiState.update { CorporateInvoiceDeliveryScreenState.FormFocusState(isStreetFocus = true) }
    }
    override fun onCityFocusRequest() {
        uiState.update { CorporateInvoiceDeliveryScreenState.FormFocusState(isCityFocus = true) }
    }

    override fun onPecEmailFocusRequest() {
        uiState.update { CorporateInvoiceDeliveryScreenState.FormFocusState(isPecEmailFocus = true) }
    }

    /**
     * Builds the state with no arguments, discarding any flag set by a request.
     */
    override fun onTextFieldFocusConsume() {
        uiState.update { CorporateInvoiceDeliveryScreenState.FormFocusState() }
    }

    override fun onPostalCodeFocusRequest() {
        uiState.update { CorporateInvoiceDeliveryScreenState.FormFocusState(isPostalCodeFocus = true) }
    }

    companion object {
        /**
         * Optional field: null or "  " returns true at once. "a" returns true after 300 ms. Under
         * mapLatest, newer text cancels the wait.
         */
        suspend fun checkOptionalTextFieldHasMinimumLength(text: String?): Boolean {
            if (text.isNullOrBlank()) return true
            delay(300)
            return text.isNotEmpty()
        }

        /**
         * Mandatory field: null or "  " returns false at once. "a" returns true after 300 ms.
         */
        suspend fun checkTextFieldHasMinimumLength(text: String?): Boolean {
            if (text.isNullOrBlank()) return false
            delay(300)
            return text.isNotEmpty()
        }
    }

    /**
     * isPecEmailValid is nullable; it is null when the PEC value or its pattern result is null.
     */
    data class FieldsValidationData(
        val isSdiCodeValid: Boolean,
        val isPecEmailValid: Boolean?,
        val isStreetValid: Boolean,
        val isPostalCodeValid: Boolean,
        val isCityValid: Boolean
    )
}
