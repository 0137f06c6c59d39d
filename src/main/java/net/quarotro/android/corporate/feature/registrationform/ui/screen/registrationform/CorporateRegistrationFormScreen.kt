package net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.RegistrationFormCallbacks
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyLoader
import unnamed.BottomSheet
import unnamed.CorporateBottomSheetState
import unnamed.CorporateRegistrationFormScreenState
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.RallyOutlinedTextField
import unnamed.TopBar
import unnamed.UiText

/**
 * The corporate registration form (source form of the compiled screen, whose top-level function was not in the tree;
 * written from its compiled parts RegistrationFormLambda, CorporateFormLambda and HideSheetAction2 and the fields'
 * compiled functions): the form's title and description, its five text fields (each shown while its model's isFocus
 * says the form uses it), and the CTA bar under them. While the screen state loads, a loader shows and no CTA.
 * The form's sheet (its view model's: an error, a refused organisation) is drawn after the form.
 * (The organisation search's trailing icon and the read-more link are not drawn here.)
 */
@Composable
internal fun CorporateRegistrationFormScreen(
    state: CorporateRegistrationFormScreenState,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    companyNameTextField: TextFieldModel,
    organisationNumberTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    onSheetStateChanged: CorporateBottomSheetState,
    registrationFormActions: RegistrationFormCallbacks,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Back leaves the form as its close does: the drop-off is recorded and the flow dismissed.
    BackHandler(onBack = registrationFormActions.dropOffClick)
    Scaffold(
        modifier = Modifier.testTag("corporate_registration_form_screen_content"),
        topBar = { TopBar(onBack = registrationFormActions.dropOffClick) },
        bottomBar = {
            // Nothing is drawn in the bar while the screen state is loading.
            if (!state.isLoading) {
                CtaBottomBar(
                    isFormFilled = state.formState.isFormFilled,
                    isLoading = state.formState.isLoading,
                    ctaText = state.formState.ctaText,
                    onClick = {
                        // The form's call-to-action runs first, then the keyboard is hidden.
                        registrationFormActions.ctaClick()
                        keyboardController?.hide()
                    },
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                )
            }
        },
    ) { paddingValues ->
        if (state.isLoading) {
            RallyLoader(modifier = Modifier.padding(paddingValues).fillMaxSize())
        } else {
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = state.formState.title.resolve(),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalColorPalette.current.textColor,
                        style = LocalAppTypography.current.heading,
                    )
                    Text(
                        text = state.formState.description.resolve(),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalColorPalette.current.textColor,
                        style = LocalAppTypography.current.body,
                    )
                }
                val focusState = state.formState.focusState
                // Each field's IME action asks the form holder to move the focus to the next field.
                if (firstNameTextField.isFocus) {
                    FormTextField(
                        model = firstNameTextField,
                        requestFocus = focusState.isFirstNameFocus,
                        // Only the first name waits 100 ms before taking the focus.
                        focusDelay = 100L,
                        onValueChange = registrationFormActions.firstNameChange,
                        onFocused = registrationFormActions.textFieldFocusConsume,
                        onImeAction = registrationFormActions.lastNameFocusRequest,
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                    )
                }
                if (lastNameTextField.isFocus) {
                    FormTextField(
                        model = lastNameTextField,
                        requestFocus = focusState.isLastNameFocus,
                        onValueChange = registrationFormActions.lastNameChange,
                        onFocused = registrationFormActions.textFieldFocusConsume,
                        onImeAction = registrationFormActions.organizationNameFocusRequest,
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                    )
                }
                if (companyNameTextField.isFocus) {
                    FormTextField(
                        model = companyNameTextField,
                        requestFocus = focusState.isOrganizationNameFocus,
                        onValueChange = registrationFormActions.organizationNameChange,
                        onFocused = registrationFormActions.textFieldFocusConsume,
                        onImeAction = registrationFormActions.organizationNumberFocusRequest,
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                    )
                }
                if (organisationNumberTextField.isFocus) {
                    FormTextField(
                        model = organisationNumberTextField,
                        requestFocus = focusState.isOrganizationNumberFocus,
                        onValueChange = registrationFormActions.organizationNumberChange,
                        onFocused = registrationFormActions.textFieldFocusConsume,
                        onImeAction = registrationFormActions.emailFocusRequest,
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                    )
                }
                if (emailTextField.isFocus) {
                    FormTextField(
                        model = emailTextField,
                        requestFocus = focusState.isEmailFocus,
                        onValueChange = registrationFormActions.emailChange,
                        onFocused = registrationFormActions.textFieldFocusConsume,
                        onImeAction = { keyboardController?.hide() },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                }
            }
        }
        BottomSheet(onSheetStateChanged)
    }
}

/**
 * One text field of the form as its model holds it: the text (empty before any), the hint, the error text while
 * the check failed (isValid == false; null, not checked yet, shows none), read-only and locked fields, and the
 * field's test tag. When the form state asks for this field's focus, the field takes it and reports so.
 */
@Composable
private fun FormTextField(
    model: TextFieldModel,
    requestFocus: Boolean,
    onValueChange: (String) -> Unit,
    onFocused: () -> Unit,
    onImeAction: () -> Unit,
    keyboardOptions: KeyboardOptions,
    focusDelay: Long = 0L,
) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            delay(focusDelay)
            focusRequester.requestFocus()
            onFocused()
        }
    }
    val isError = model.isValid == false
    RallyOutlinedTextField(
        value = model.value ?: "",
        onValueChange = onValueChange,
        modifier = Modifier.padding(horizontal = 16.dp),
        secondaryModifier = Modifier.focusRequester(focusRequester),
        enabled = !model.isLocked,
        showError = isError,
        label = model.hint.resolve(),
        supportingText = if (isError) model.errorText.resolve() else "",
        placeholder = model.hint.resolve(),
        keyboardActions = KeyboardActions { onImeAction() },
        keyboardOptions = keyboardOptions.copy(autoCorrectEnabled = false, imeAction = model.imeAction),
        readOnly = model.isReadOnly,
        tag = model.testTag,
    )
}

/**
 * The form's CTA: enabled once every field the form needs is filled, loading while the form submits, else disabled.
 */
@Composable
internal fun CtaBottomBar(
    isFormFilled: Boolean,
    isLoading: Boolean,
    ctaText: UiText,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val buttonState = when {
        !isFormFilled -> RallyButtonState.DISABLED
        isLoading -> RallyButtonState.LOADING
        else -> RallyButtonState.ENABLED
    }
    PrimaryButton(
        text = ctaText.resolve(),
        modifier = modifier.padding(horizontal = 16.dp).testTag("corporate_registration_form_cta"),
        onClick = onClick,
        state = buttonState,
    )
}
