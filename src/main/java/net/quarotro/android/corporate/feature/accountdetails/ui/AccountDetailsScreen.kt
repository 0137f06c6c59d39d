/*
 * Renders the account details form screen: a scaffold with a collapsing top bar, a scrolling body
 * of organization-name, organization-number and email fields, and a submit button pinned in the
 * bottom bar. Flags in AccountDetailsScreenState choose between the loading indicator and the form
 * and drive the success popup and the bottom sheet text. Each field reads its TextFieldModel from
 * the ChargingViewModel and sends edits and focus events back to it. The body reports whether it
 * can still scroll forward, and the screen keeps that in local state that feeds the submit
 * button's divider. Whenever a field's model says it is focused, that field takes focus, opens the
 * keyboard and scrolls itself into view.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui

import unnamed.LoadingIndicator
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.UiMessageState
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.AccountDetailsScreenState
import unnamed.AppBottomSheetHost
import unnamed.BottomSheetController
import unnamed.ChargingViewModel
import unnamed.CollapsingTopBar
import unnamed.RallyOutlinedTextField
import unnamed.Spacing
import net.quarotro.android.R.string as StringResource

/**
 * Top-level screen; the opt-in is required by the exit-until-collapsed top app bar scroll
 * behavior. The caller supplies all state and callbacks. The only state owned here is isVisible,
 * which the body writes and the bottom bar reads.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountDetailsScreen(
    state: AccountDetailsScreenState,
    formHolder: ChargingViewModel,
    bottomSheet: BottomSheetController,
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onConfirmationDismiss: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // Collected with lifecycle awareness, so sheet updates are only gathered while the screen is
    // at least STARTED; the value goes straight to AppBottomSheetHost below.
    val sheetState by bottomSheet.uiState.collectAsStateWithLifecycle()

    // The same scrollBehavior is handed to the Scaffold's nestedScroll and to the top bar, so
    // scrolling the form collapses the bar first and it only expands again once the content is
    // scrolled back to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Starts false, so the divider above the submit button stays hidden until the body reports its
    // first value; while the loading indicator is shown nothing writes it and it keeps its last
    // value.
    var isVisible by remember { mutableStateOf(false) }

    // System back runs the same callback as the top bar's back arrow.
    BackHandler(onBack = onBackClick)

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("account_details_screen_content"),
        topBar = {
            CollapsingTopBar(
                scrollBehavior = scrollBehavior,
                onBackClick = onBackClick,
                onCloseClick = onDismissClick,
            )
        },
        bottomBar = {
            SubmitButton(
                onClick = onCtaClick,
                state = state.ctaState,
                enabled = isVisible,
                modifier = Modifier,
            )
        },
    ) { paddingValues ->
        // While the page's data preloads, only the loading indicator replaces the details body (AccountDetailsContent,
        // the first commit's content lambda); the popup and the sheet below are still composed.
        if (state.isDataPreloading) {
            LoadingIndicator()
        } else {
            // The lambda copies the body's scroll report into isVisible, which recomposes the
            // bottom bar.
            AccountDetailsScreenInternal(
                paddingValues = paddingValues,
                formHolder = formHolder,
                onVisibilityChange = { isVisible = it },
            )
        }

        // Visibility comes only from the state flag, so the popup stays up until the caller's
        // state clears isConfirmationPopUpVisible; onConfirmationDismiss is just the signal.
        SuccessPopup(
            visible = state.isConfirmationPopUpVisible,
            onDismiss = onConfirmationDismiss,
        )

        // Both dismiss and close call bottomSheet.hide, which changes the uiState collected above;
        // the description text comes from the screen state, not the sheet state.
        AppBottomSheetHost(
            state = sheetState,
            onDismiss = bottomSheet::hide,
            onClose = bottomSheet::hide,
            description = state.organizationInUseBottomSheetDescription,
        )
    }
}

/**
 * Scrolling form body that owns its ScrollState and passes the derived can-scroll-forward flag up
 * through onVisibilityChange. Each field block is composed only while its model's isFocus is true.
 */
@Composable
fun AccountDetailsScreenInternal(
    paddingValues: PaddingValues,
    formHolder: ChargingViewModel,
    onVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    // Reports whether the form still has content below the visible area.
    val isCtaVisible = remember { derivedStateOf { scrollState.canScrollForward } }
    // Lets the effect below always call the newest callback without restarting when the parent
    // passes a new lambda.
    val currentOnVisibilityChange by rememberUpdatedState(onVisibilityChange)

    // Keyed on the flag's value, so the callback fires once on first composition and then only
    // when the flag flips, for example from false to true when the fields grow taller than the
    // viewport, not on every scrolled pixel.
    LaunchedEffect(isCtaVisible.value) {
        currentOnVisibilityChange(isCtaVisible.value)
    }

    // Padding is applied before verticalScroll so the top and bottom bar insets from the Scaffold
    // stay outside the scrolling area.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        // Top and bottom spacers sit inside the scrolled column, so they scroll away with the
        // fields.
        Spacer(Modifier.height(Spacing.spacingMedium.dp))

        // spacedBy adds space only between children that are present, so a field that is not
        // composed leaves no gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium.dp),
        ) {
            // Field order here is name, number, email; the email field's Done action matches it
            // being last.
            if (formHolder.organizationNameField.isFocus) {
                OrganizationNameTextField(
                    fieldState = formHolder.organizationNameField,
                    onChange = formHolder::onOrganizationNameChanged,
                    onFocusRequest = formHolder::onOrganizationNameFocusGained,
                    onScrollIntoView = formHolder::onOrganizationNameFocusLost,
                )
            }

            if (formHolder.organizationNumberField.isFocus) {
                OrganizationNumberTextField(
                    fieldState = formHolder.organizationNumberField,
                    onChange = formHolder::onOrganizationNumberChanged,
                    onFocusRequest = formHolder::onOrganizationNumberFocusGained,
                    onScrollIntoView = formHolder::onOrganizationNumberFocusLost,
                )
            }

            if (formHolder.emailField.isFocus) {
                EmailTextField(
                    fieldState = formHolder.emailField,
                    onChange = formHolder::onEmailChanged,
                    onFocusRequest = formHolder::onEmailFocusGained,
                    onScrollIntoView = formHolder::onEmailFocusLost,
                )
            }
        }

        Spacer(Modifier.height(Spacing.spacingMedium.dp))
    }
}

/**
 * Composes nothing when visible is false; flipping it to false removes the popup from composition.
 */
@Composable
fun SuccessPopup(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    if (visible) {
        FullScreenPopup(
            UiMessageState.Message(
                stringResource(StringResource.account_details_success_popup_title),
                PopupType.SUCCESS,
                null,
            ),
            onDismiss = onDismiss,
        )
    }
}

/**
 * Email input; same focus handling as the two organization fields, but with an email keyboard and
 * a Done action.
 */
@Composable
fun EmailTextField(
    fieldState: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusRequest: () -> Unit,
    onScrollIntoView: () -> Unit,
) {
    // Remembered so the effect and the focusRequester modifier keep referring to the same
    // requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val bringIntoView = remember { BringIntoViewRequester() }
    val currentOnScrollIntoView by rememberUpdatedState(onScrollIntoView)
    // Keyed on isFocused, so the block reruns only when the flag changes and does work only when
    // it becomes (or starts) true. Order matters: focus is taken first so the keyboard opens for
    // this field, then bringIntoView suspends until the field has scrolled into view, and only
    // after that is the callback told.
    LaunchedEffect(fieldState.isFocused) {
        if (fieldState.isFocused) {
            focusRequester.requestFocus()
            // The controller can be null, in which case only focus and scrolling happen.
            keyboardController?.show()
            bringIntoView.bringIntoView()
            currentOnScrollIntoView()
        }
    }

    // The requester is attached to the padded Box, so the whole padded area is what gets scrolled
    // into view.
    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.spacingMedium.dp)
            .bringIntoViewRequester(bringIntoView),
    ) {
        // A null value shows as an empty field. Error text and error styling appear only when
        // isValid is exactly false; null and true both show leadingText. onFocusChanged reports
        // only gains of focus, so a user tap notifies the view model while losing focus sends
        // nothing from here.
        RallyOutlinedTextField(
            value = fieldState.value ?: "",
            onValueChange = onChange,
            enabled = fieldState.isEnabled,
            placeholder = fieldState.hint.resolve(),
            label = fieldState.hint.resolve(),
            supportingText = if (fieldState.isValid == false) fieldState.errorText.resolve() else fieldState.leadingText.resolve(),
            showError = fieldState.isValid == false,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            tag = fieldState.testTag,
            secondaryModifier = Modifier
                .onFocusChanged { if (it.isFocused) onFocusRequest() }
                .focusRequester(focusRequester),
        )
    }
}

/**
 * Bottom-bar call to action. The enabled parameter only animates the divider above the button;
 * whether the button is clickable comes from the CtaState mapping.
 */
@Composable
fun SubmitButton(
    onClick: () -> Unit,
    state: AccountDetailsScreenState.CtaState,
    enabled: Boolean,
    modifier: Modifier
) {
    // Focus target on the button itself, made focusable below so a click can pull focus out of a
    // text field.
    val focusRequester = remember { FocusRequester() }

    // Recomputed only when CtaState changes, and shadows the parameter. isEnabled wins over
    // isLoading: enabled=false with loading=true gives DISABLED, true and true gives LOADING, true
    // and false gives ENABLED.
    val state = remember(state) {
        when (state.isEnabled) {
            true -> when (state.isLoading) {
                true -> RallyButtonState.LOADING
                false -> RallyButtonState.ENABLED
            }

            false -> RallyButtonState.DISABLED
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium.dp),
    ) {
        // Fades and resizes the divider in and out when enabled changes instead of toggling it
        // abruptly.
        AnimatedVisibility(enabled) {
            HorizontalDivider()
        }
        // focusRequester must precede focusable in the chain so the requester attaches to that
        // focus target.
        PrimaryButton(
            text = stringResource(StringResource.account_details_form_cta),
            modifier = Modifier
                .padding(horizontal = Spacing.spacingMedium.dp)
                .testTag("account_details_screen_submit_button")
                .focusRequester(focusRequester)
                .focusable(),
            onClick = {
                // Takes the focus away from the text fields before submitting.
                focusRequester.requestFocus()
                onClick()
            },
            state = state,
        )
    }
}

/**
 * Organization name input; same structure as EmailTextField but with the default keyboard type and
 * a Next action.
 */
@Composable
fun OrganizationNameTextField(
    fieldState: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusRequest: () -> Unit,
    onScrollIntoView: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val bringIntoView = remember { BringIntoViewRequester() }
    val currentOnScrollIntoView by rememberUpdatedState(onScrollIntoView)
    // Same sequence as in EmailTextField: focus, keyboard, scroll into view, then the callback,
    // and only when isFocused becomes or starts true.
    LaunchedEffect(fieldState.isFocused) {
        if (fieldState.isFocused) {
            focusRequester.requestFocus()
            keyboardController?.show()
            bringIntoView.bringIntoView()
            currentOnScrollIntoView()
        }
    }

    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.spacingMedium.dp)
            .bringIntoViewRequester(bringIntoView),
    ) {
        RallyOutlinedTextField(
            value = fieldState.value ?: "",
            onValueChange = onChange,
            enabled = fieldState.isEnabled,
            placeholder = fieldState.hint.resolve(),
            label = fieldState.hint.resolve(),
            supportingText = if (fieldState.isValid == false) fieldState.errorText.resolve() else fieldState.leadingText.resolve(),
            showError = fieldState.isValid == false,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
            tag = fieldState.testTag,
            secondaryModifier = Modifier
                .onFocusChanged { if (it.isFocused) onFocusRequest() }
                .focusRequester(focusRequester),
        )
    }
}

/**
 * Organization number input; identical to the name field, including the default (not numeric)
 * keyboard type and the Next action.
 */
@Composable
fun OrganizationNumberTextField(
    fieldState: TextFieldModel,
    onChange: (String) -> Unit,
    onFocusRequest: () -> Unit,
    onScrollIntoView: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val bringIntoView = remember { BringIntoViewRequester() }
    val currentOnScrollIntoView by rememberUpdatedState(onScrollIntoView)
    // Focus, keyboard, scroll and callback run in this order only when isFocused becomes or starts
    // true.
    LaunchedEffect(fieldState.isFocused) {
        if (fieldState.isFocused) {
            focusRequester.requestFocus()
            keyboardController?.show()
            bringIntoView.bringIntoView()
            currentOnScrollIntoView()
        }
    }

    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.spacingMedium.dp)
            .bringIntoViewRequester(bringIntoView),
    ) {
        RallyOutlinedTextField(
            value = fieldState.value ?: "",
            onValueChange = onChange,
            enabled = fieldState.isEnabled,
            placeholder = fieldState.hint.resolve(),
            label = fieldState.hint.resolve(),
            supportingText = if (fieldState.isValid == false) fieldState.errorText.resolve() else fieldState.leadingText.resolve(),
            showError = fieldState.isValid == false,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
            tag = fieldState.testTag,
            secondaryModifier = Modifier
                .onFocusChanged { if (it.isFocused) onFocusRequest() }
                .focusRequester(focusRequester),
        )
    }
}
