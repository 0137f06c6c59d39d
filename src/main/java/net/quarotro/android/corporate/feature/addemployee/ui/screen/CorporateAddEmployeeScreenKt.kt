/*
 * Builds the add-employee screen: a scaffold with a collapsing top bar, a scrolling body of HTML
 * paragraphs and up to four text fields, and a bottom bar with the terms and the submit button.
 * Data flows down from CorporateAddEmployeeScreenState and four TextFieldModel values, and user
 * events go up through AddEmployeeActions callbacks. The only local state is showSuccessDialog:
 * the body sets it from whether its scroll can still move forward, and the bottom bar reads it to
 * show a divider. Focus moves from field to field: a field requests focus when FormFocusState
 * flags it, then calls textFieldFocusConsume, and the IME Next action calls the next field's
 * focus-request callback.
 */
package net.quarotro.android.corporate.feature.addemployee.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.util.fastForEach
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeActions
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import unnamed.AddEmployeeTopBar
import unnamed.BottomSheet
import androidx.activity.compose.BackHandler
import unnamed.CorporateAddEmployeeScreenState
import unnamed.CorporateAddEmployeeScreenState.FormState
import unnamed.CorporateAddEmployeeScreenState.FormFocusState
import unnamed.CorporateAddEmployeeScreenState.TermsAndConditions
import unnamed.CorporateBottomSheetState
import unnamed.Dimens
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.LinkifiedText
import unnamed.LoadingIndicator
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.snackbarControllerLocal
import unnamed.R
import unnamed.RallyScaffold
import unnamed.TermsCheckbox
import unnamed.RallyOutlinedTextField
import unnamed.UiText
import unnamed.UiTextList
import unnamed.linkifyToHtml
import unnamed.HtmlUtils
import unnamed.toAnnotatedString

/**
 * Top-level screen that wires the state holders to the scaffold slots. The body reports its scroll
 * position up through onShowSuccessDialog, and the bottom bar reads the result back from
 * showSuccessDialog, so both must stay under this one composable to share it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CorporateAddEmployeeScreen(
    state: CorporateAddEmployeeScreenState,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    phoneNumberTextField: TextFieldModel,
    callback: AddEmployeeActions,
    addEmployeeByCompanyAdmin: Boolean,
    sheetState: CorporateBottomSheetState,
) {
    // Used twice: to clear focus before submitting, and when the phone field's Done action fires.
    val focusManager = LocalFocusManager.current
    // Its nestedScrollConnection is attached to the scaffold below, so scrolling the body
    // collapses the top bar until it leaves the screen, and scrolling back down to the top expands
    // it again.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // True while the body can still scroll forward, meaning content lies below the visible area.
    // Despite its name, the only thing it drives is the divider above the terms in
    // SubmitButtonSection.
    var showSuccessDialog by remember { mutableStateOf(false) }

    // Intercepts the system back gesture and passes the current screen state, so the back handler
    // in the actions sees the same data as the top bar's own back path.
    BackHandler {
        callback.onNavigateBack(state)
    }

    RallyScaffold(
        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            AddEmployeeTopBar(topAppBarScrollBehavior, state, callback)
        },
        bottomBar = {
            // The terms and the button show once the page has loaded, above the navigation bar.
            if (!state.isLoading) {
                // Focus is cleared before addEmployeeClick, so no text field still holds focus
                // when the submission starts.
                SubmitButtonSection(
                    state = state.formState,
                    onAddEmployeeClick = {
                        focusManager.clearFocus()
                        callback.addEmployeeClick()
                    },
                    onCheckedChange = callback.checkboxChange,
                    showSuccessDialog = showSuccessDialog,
                    onLinkClick = callback.handleUrlError,
                    modifier = Modifier.padding(bottom = Dimens.spaceM).navigationBarsPadding(),
                )
            }
        },
    ) { paddingValues ->
        CorporateAddEmployeeScreenInternal(
            paddingValues = paddingValues,
            focusState = state.formState.focusState,
            firstNameTextField = firstNameTextField,
            lastNameTextField = lastNameTextField,
            emailTextField = emailTextField,
            phoneNumberTextField = phoneNumberTextField,
            callback = callback,
            onPhoneNumberDone = { focusManager.clearFocus() },
            onShowSuccessDialog = { showSuccessDialog = it },
            isLoading = state.isLoading,
            showSnackbar = addEmployeeByCompanyAdmin,
            uiTexts = state.formState.paragraphs,
        )
        // The page's sheet (errors, an existing employee) is drawn after the form.
        BottomSheet(sheetState)
    }
}

/**
 * Body of the scaffold. It tracks the scroll state, pushes the can-scroll-forward flag up, shows a
 * snackbar when asked, and shows either the loading indicator or the form.
 */
@Composable
fun CorporateAddEmployeeScreenInternal(
    paddingValues: PaddingValues,
    focusState: FormFocusState,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    phoneNumberTextField: TextFieldModel,
    callback: AddEmployeeActions,
    onPhoneNumberDone: () -> Unit,
    onShowSuccessDialog: (Boolean) -> Unit,
    isLoading: Boolean,
    showSnackbar: Boolean,
    uiTexts: ImmutableList<UiTextList>,
) {
    val context = LocalContext.current
    val snackbarHostState = snackbarControllerLocal.current

    val listState = rememberScrollState()
    // derivedStateOf makes readers react only when the Boolean flips, not on every scrolled pixel,
    // so the effect below restarts only on real changes.
    val canScrollForward = remember { derivedStateOf { listState.canScrollForward } }
    // Lets the effect call the newest lambda without adding the lambda as a key, which would
    // restart the effect on every recomposition.
    val currentOnShowSuccessDialog by rememberUpdatedState(onShowSuccessDialog)

    // Runs on first composition and again each time the flag flips. Example: a long form shown at
    // its top reports true and the divider appears; once the user scrolls to the end, it reports
    // false and the divider goes away.
    LaunchedEffect(canScrollForward.value) {
        currentOnShowSuccessDialog(canScrollForward.value)
    }

    // Keyed on showSnackbar, so the snackbar is shown when the value first becomes true and not
    // again on later recompositions with the same value. When the local has no controller, the
    // safe call shows nothing.
    LaunchedEffect(showSnackbar) {
        if (showSnackbar) {
            // The string is read through context resources because stringResource can only be
            // called from composable code, not from inside this coroutine.
            snackbarHostState?.showDefaultSnackbar(context.resources.getString(R.string.add_employee_snack_bar_text))
        }
    }

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(listState)
    ) {
        // While loading, the indicator takes the form's place. The trailing spacer is added in
        // both cases.
        if (isLoading) {
            LoadingIndicator(Modifier.weight(1f))
        } else {
            AddEmployeeForm(
                state = focusState,
                uiTexts = uiTexts,
                firstNameTextField = firstNameTextField,
                lastNameTextField = lastNameTextField,
                emailTextField = emailTextField,
                phoneNumberTextField = phoneNumberTextField,
                callback = callback,
                onPhoneNumberDone = onPhoneNumberDone,
            )
        }
        Spacer(Modifier.height(Dimens.spaceM))
    }
}

/**
 * Lays out the intro paragraphs and then the input fields, passing each field its own change
 * callback and the focus-request callback of the field after it.
 */
@Composable
fun AddEmployeeForm(
    state: FormFocusState,
    uiTexts: ImmutableList<UiTextList>,
    firstNameTextField: TextFieldModel,
    lastNameTextField: TextFieldModel,
    emailTextField: TextFieldModel,
    phoneNumberTextField: TextFieldModel,
    callback: AddEmployeeActions,
    onPhoneNumberDone: () -> Unit,
) {
    Column {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.spaceM)
                .padding(top = Dimens.spaceM),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceM),
        ) {
            // Each UiTextList is resolved to a string, parsed as HTML and turned into an
            // AnnotatedString, with link spans in the link colour and other text in the primary
            // colour.
            uiTexts.fastForEach { uiText ->
                val spanned = HtmlUtils.fromHtml(uiText.resolve())
                val text = spanned.toAnnotatedString(
                    LocalColorPalette.current.textLink,
                    LocalColorPalette.current.textPrimary,
                    false,
                )
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.body,
                )
            }
        }
        Spacer(Modifier.height(Dimens.spaceL))
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceS)) {
            // isFocus decides whether the field is composed at all. When a field is absent, its
            // FocusRequester and focus effect do not exist, so a FormFocusState flag for that
            // field has no effect.
            if (firstNameTextField.isFocus) {
                // The Next chain runs first name, then last name, email and phone number. The
                // phone field ends it with Done, which clears focus instead of moving on.
                FirstNameTextField(
                    state,
                    firstNameTextField,
                    callback.firstNameChange,
                    callback.textFieldFocusConsume,
                    callback.lastNameFocusRequest,
                )
            }
            if (lastNameTextField.isFocus) {
                LastNameTextField(
                    state,
                    lastNameTextField,
                    callback.lastNameChange,
                    callback.textFieldFocusConsume,
                    callback.emailFocusRequest,
                )
            }
            if (emailTextField.isFocus) {
                EmailTextField(
                    state,
                    emailTextField,
                    callback.emailChange,
                    callback.textFieldFocusConsume,
                    callback.phoneNumberFocusRequest,
                )
            }
            if (phoneNumberTextField.isFocus) {
                PhoneNumberTextField(
                    state,
                    phoneNumberTextField,
                    callback.phoneNumberChange,
                    callback.textFieldFocusConsume,
                    onPhoneNumberDone,
                )
            }
        }
    }
}

/**
 * First field of the form. It takes focus on request and hands off to the last-name field when the
 * user presses Next.
 */
@Composable
fun FirstNameTextField(
    focusState: FormFocusState,
    textField: TextFieldModel,
    onValueChange: (String) -> Unit,
    onFocusRequested: () -> Unit,
    onNext: () -> Unit,
) {
    // Remembered so the same requester stays attached through recompositions. It only works once
    // the focusRequester modifier below is attached, which is true by the time the effect runs
    // after composition.
    val focusRequester = remember { FocusRequester() }
    val currentOnFocusRequested by rememberUpdatedState(onFocusRequested)

    // Restarts whenever a focusState unequal to the last one arrives. If another change arrives
    // during the 100 ms wait, this run is cancelled and neither the request nor the consume call
    // happens.
    LaunchedEffect(focusState) {
        if (focusState.isFirstNameFocus) {
            // Only this field waits before requesting focus; the other three request it at once.
            delay(100)
            focusRequester.requestFocus()
            // Called after the request so the state holder can clear the flag. Until it does, a
            // repeat of the same focusState will not restart the effect, because the key has not
            // changed.
            currentOnFocusRequested()
        }
    }

    Box(modifier = Modifier.padding(horizontal = Dimens.spaceM)) {
        // A null value shows as an empty field, so RallyOutlinedTextField always receives a non-null
        // String.
        val value = textField.value ?: ""
        val label = textField.hint.resolve()
        val placeholder = textField.placeholder.resolve()
        // showError uses isValid == false, so a null isValid (not yet checked) shows no error and
        // only an explicit false does.
        RallyOutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            secondaryModifier = Modifier.focusRequester(focusRequester),
            enabled = textField.isEnabled,
            showError = textField.isValid == false,
            placeholder = placeholder,
            supportingText = textField.errorText.resolve(),
            label = label,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            tag = textField.testTag,
        )
    }
}

/**
 * Same as the first-name field but with no delay before requesting focus; Next moves to the email
 * field.
 */
@Composable
fun LastNameTextField(
    focusState: FormFocusState,
    textField: TextFieldModel,
    onValueChange: (String) -> Unit,
    onFocusRequested: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentOnFocusRequested by rememberUpdatedState(onFocusRequested)

    LaunchedEffect(focusState) {
        if (focusState.isLastNameFocus) {
            focusRequester.requestFocus()
            currentOnFocusRequested()
        }
    }

    Box(modifier = Modifier.padding(horizontal = Dimens.spaceM)) {
        // A null value shows as an empty field, as in the first-name field.
        val value = textField.value ?: ""
        val label = textField.hint.resolve()
        val placeholder = textField.placeholder.resolve()
        RallyOutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            secondaryModifier = Modifier.focusRequester(focusRequester),
            enabled = textField.isEnabled,
            showError = textField.isValid == false,
            placeholder = placeholder,
            supportingText = textField.errorText.resolve(),
            label = label,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            tag = textField.testTag,
        )
    }
}

/**
 * Email field: it uses the email keyboard, leaves capitalization at its default and sends Next to
 * the phone-number request.
 */
@Composable
fun EmailTextField(
    focusState: FormFocusState,
    textField: TextFieldModel,
    onValueChange: (String) -> Unit,
    onFocusRequested: () -> Unit,
    onNext: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentOnFocusRequested by rememberUpdatedState(onFocusRequested)

    LaunchedEffect(focusState) {
        if (focusState.isEmailFocus) {
            focusRequester.requestFocus()
            currentOnFocusRequested()
        }
    }

    Box(modifier = Modifier.padding(horizontal = Dimens.spaceM)) {
        val value = textField.value ?: ""
        val label = textField.hint.resolve()
        val testTag = textField.testTag
        val placeholder = textField.placeholder.resolve()
        RallyOutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            secondaryModifier = Modifier.focusRequester(focusRequester),
            enabled = textField.isEnabled,
            showError = textField.isValid == false,
            placeholder = placeholder,
            supportingText = textField.errorText.resolve(),
            label = label,
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            tag = testTag,
        )
    }
}

/**
 * Last field. Its IME action is Done rather than Next, and onDone clears focus through the
 * screen's focus manager, which ends the keyboard chain.
 */
@Composable
fun PhoneNumberTextField(
    focusState: FormFocusState,
    textField: TextFieldModel,
    onValueChange: (String) -> Unit,
    onFocusRequested: () -> Unit,
    onDone: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val currentOnFocusRequested by rememberUpdatedState(onFocusRequested)

    LaunchedEffect(focusState) {
        if (focusState.isPhoneNumberFocus) {
            focusRequester.requestFocus()
            currentOnFocusRequested()
        }
    }

    Box(modifier = Modifier.padding(horizontal = Dimens.spaceM)) {
        val value = textField.value ?: ""
        val label = textField.hint.resolve()
        val placeholder = textField.placeholder.resolve()
        RallyOutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            secondaryModifier = Modifier.focusRequester(focusRequester),
            enabled = textField.isEnabled,
            showError = textField.isValid == false,
            placeholder = placeholder,
            supportingText = textField.errorText.resolve(),
            label = label,
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
            ),
            tag = textField.testTag,
        )
    }
}

/**
 * Bottom-bar section: it builds the terms text, derives the submit button's state from FormState
 * and shows a divider above the terms while the body can scroll further.
 */
@Composable
fun SubmitButtonSection(
    state: FormState,
    onAddEmployeeClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    showSuccessDialog: Boolean,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    val terms = state.termsAndConditions
    // Unlike the form paragraphs, the terms text first goes through linkifyToHtml before HTML
    // parsing and the same AnnotatedString conversion.
    val spanned = HtmlUtils.fromHtml(terms.text.linkifyToHtml())
    val text = spanned.toAnnotatedString(
        LocalColorPalette.current.textLink,
        LocalColorPalette.current.textPrimary,
        false,
    )

    // Recomputed only when state changes. Loading wins over the terms checkbox. Once enabled and
    // not loading, a checkbox that is present gates the button on isChecked, and no checkbox at
    // all leaves it ENABLED. When isFormFilled is false the button is DISABLED whatever isLoading is.
    val buttonState = remember(state) {
        // Example: form filled, not loading, checkbox present and unchecked gives DISABLED;
        // ticking the box sends a new state through onCheckedChange, and the recomputation then
        // gives ENABLED.
        when (state.isFormFilled) {
            true -> when (state.isLoading) {
                true -> RallyButtonState.LOADING
                false -> terms.checkbox?.let {
                    when (it.isChecked) {
                        true -> RallyButtonState.ENABLED
                        false -> RallyButtonState.DISABLED
                    }
                } ?: RallyButtonState.ENABLED
            }
            false -> RallyButtonState.DISABLED
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
    ) {
        // Qualified call picks the top-level overload rather than the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(visible = showSuccessDialog) {
            // Fades in as a separator while more form content lies below the visible area.
            HorizontalDivider()
        }
        // The nullable checkbox is passed along so the child can choose between a consent checkbox
        // and plain linked text.
        TermsAndSubmitButton(
            text,
            onCheckedChange,
            onAddEmployeeClick,
            buttonState,
            terms.checkbox,
            onLinkClick,
        )
    }
}

/**
 * Draws the terms, as a checkbox row or as plain linked text, above the primary submit button. The
 * checked value is not held here: it arrives as checkbox.isChecked and changes only through
 * onCheckedChange.
 */
@Composable
fun TermsAndSubmitButton(
    text: AnnotatedString,
    onCheckedChange: (Boolean) -> Unit,
    onAddEmployeeClick: () -> Unit,
    buttonState: RallyButtonState,
    checkbox: TermsAndConditions.Checkbox?,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Attached to the button so a click can move focus onto it.
    val focusRequester = remember { FocusRequester() }

    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceM)) {
        // With no checkbox the terms are only informational, which matches the parent's rule that
        // leaves the button ENABLED in that case.
        if (checkbox == null) {
            LinkifiedText(
                text,
                onLinkClick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spaceM),
            )
        } else {
            // Link taps inside the terms go to onLinkClick, the same handler used by the
            // plain-text branch.
            TermsCheckbox(
                checkbox.isChecked,
                text,
                onCheckedChange,
                onLinkClick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spaceM),
            )
        }
        PrimaryButton(
            stringResource(R.string.add_employee_cta_text),
            Modifier
                .padding(horizontal = Dimens.spaceM)
                .focusRequester(focusRequester),
            {
                // Moving focus to the button first takes it away from any text field before the
                // click handler runs. The screen's handler then clears focus as well.
                focusRequester.requestFocus()
                onAddEmployeeClick()
            },
            buttonState,
        )
    }
}
