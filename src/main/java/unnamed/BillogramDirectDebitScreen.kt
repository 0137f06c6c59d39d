/*
 * Renders the form for registering a direct debit payment method and routes the user's actions to
 * BillogramDirectDebitViewModel. BillogramDirectDebitScreen collects the view model's state with
 * lifecycle awareness and passes it to DirectDebitContent. DirectDebitContent lays out a scrolling
 * form above a pinned confirm button and shows a full-screen status popup whenever the state
 * carries one. System back and the top bar arrow both go through onBackPressed, which cancels
 * processing, opens an exit-confirmation sheet or leaves the page. Popup dismissals go through
 * onStatusPopupDismissed, which uses the registration outcome to decide between closing the popup
 * and leaving. Apart from a focus requester, these composables keep no state of their own: they
 * read the view model's state and forward actions to it.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui.ContactCustomerCareClickedFunction
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui.DirectDebitInputView
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.FormHolder
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramBottomSheet
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.UiMessageState

/**
 * Draws a divider above a full-width primary button. Both the button's label and its click action
 * depend on the button type: Default confirms, and every other type contacts customer care.
 */
@Composable
fun ConfirmButton(
    enabled: Boolean,
    buttonState: CtaButtonState,
    onConfirmButtonClick: () -> Unit,
    onContactCustomerCareClick: () -> Unit,
    modifier: Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recomposition. It is attached to the button, so
    // requesting focus moves focus onto the button.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HorizontalDivider(startIndent = 0.dp, longDivider = true)

        // The loader takes priority over enabled. With showLoader true the button shows LOADING
        // even when enabled is true. With showLoader false and enabled false it shows DISABLED.
        val buttonSate = when {
            buttonState.showLoader -> RallyButtonState.LOADING
            enabled -> RallyButtonState.ENABLED
            else -> RallyButtonState.DISABLED
        }
        // Only Default gets the confirm label, and every other button type gets the customer care
        // label. This matches the branch in onClick, so the text always describes the action
        // taken.
        val label = if (buttonState.buttonType == CtaButtonType.Default) {
            stringResource(id = R.string.payments_direct_debit_confirm_button_text)
        } else {
            stringResource(id = R.string.payments_direct_debit_contact_customer_care_button_text)
        }
        PrimaryButton(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .focusRequester(focusRequester),
            onClick = {
                // Take focus away from the form fields and close the keyboard before acting.
                focusRequester.requestFocus()
                keyboardController?.hide()
                if (buttonState.buttonType == CtaButtonType.Default) {
                    onConfirmButtonClick()
                } else {
                    onContactCustomerCareClick()
                }
            },
            state = buttonSate,
        )
    }
}

/**
 * Arranges, top to bottom, the title, the optional info text, the optional B2B details and the
 * country-specific input fields. The confirm button and any status popup come after them.
 */
@Composable
fun DirectDebitContent(
    state: BillogramDirectDebitState,
    formHolder: FormHolder,
    onConfirm: () -> Unit,
    onContactCustomerCare: () -> Unit,
    onRetry: (RegistrationState) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        Column(verticalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) makes this column take the height left over by the button and its spacer.
            // It scrolls on its own, so long forms never push the button off screen.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.payments_direct_debit_title),
                    style = LocalAppTypography.current.titleMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))

                // ProviderInfo(countryIso = state.countryIso) waits in BillogramDirectDebitScreen.2.kt.

                if (state.showInfoText) {
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.payment_direct_debit_billogram_info_text),
                        style = LocalAppTypography.current.bodyMedium,
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                // The B2B block appears only when the state carries it. A null value skips it
                // entirely.
                state.b2BInfo?.let { it1 -> DisplayB2BInfo(b2BInfo = it1) }
                // formHolder is the view model's own instance, passed through unchanged, so field
                // values are not held by this composable.
                DirectDebitInputView(countryIso = state.countryIso, formHolder = formHolder)
                Spacer(modifier = Modifier.height(16.dp))
            }

            ConfirmButton(
                enabled = state.isCtaButtonEnabled,
                buttonState = state.ctaButtonState,
                onConfirmButtonClick = onConfirm,
                onContactCustomerCareClick = onContactCustomerCare,
                modifier = Modifier.testTag("billogram_direct_debit_screen_submit_button"),
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The popup reports back the RegistrationState it displayed, so the caller can decide
            // what dismissing that particular outcome should do.
            state.popUpState?.let {
                StatusPopup(
                    state = it,
                    onDismiss = onRetry,
                )
            }
        }
    }
}

/**
 * Hosts the form in a Scaffold with a top bar. The web view and the leave sheet are drawn after
 * the form in the same content, so they layer over it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillogramDirectDebitScreen(
    onBackTapped: () -> Unit,
    modifier: Modifier = Modifier,
    model: BillogramDirectDebitViewModel = viewModel(),
) {
    // Kept as a State holder rather than unwrapped. The back callbacks then read the value current
    // at the moment of the press, not one captured at composition.
    val state = model.viewState.collectAsStateWithLifecycle()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // System back and the top bar arrow both call onBackPressed, so the two always behave the same
    // way.
    BackHandler {
        onBackPressed(model, onBackTapped, state)
    }
    // imePadding lifts the content above the soft keyboard, which keeps the confirm button
    // reachable while a field is being edited.
    Scaffold(
        modifier = modifier
            .imePadding()
            .testTag("billogram_direct_debit_screen_content"),
        topBar = {
            DirectDebitTopBar(
                scrollBehavior = scrollBehavior,
                onBackTapped = { onBackPressed(model, onBackTapped, state) },
            )
        },
    ) { paddingValue ->
        DirectDebitContent(
            state = state.value,
            formHolder = model.formHolder,
            onConfirm = { model.onSubmit() },
            onContactCustomerCare = ContactCustomerCareClickedFunction(model),
            onRetry = { popUpState -> onStatusPopupDismissed(model, onBackTapped, popUpState) },
            modifier = Modifier.padding(paddingValue),
        )
        // The bank's verification page covers the form while the view model shows it (the compiled content lambda,
        // BillogramDirectDebitContent: WebViewScreens' ScreenContent over the web view state).
        state.value.webViewState?.takeIf { state.value.showWebView }?.let {
            // The Scaffold padding keeps the web view below the top bar instead of under it.
            ScreenContent(it, Modifier.padding(paddingValue).fillMaxSize())
        }
        // The leave confirmation the back asks for over a filled form (the compiled content lambda's: its leave closes the
        // sheet, then stops the verification in progress or leaves the page; staying closes the sheet).
        LeaveScreenBottomSheet(
            visible = state.value.bottomSheetVisibilityState.isExitConfirmationVisible,
            onLeaveScreenButtonClick = {
                model.bottomSheet.reset()
                if (state.value.showWebView) model.clearProcessing() else onBackTapped()
            },
            onStayHereButtonClick = { model.bottomSheet.reset() },
        )
    }
}

/**
 * The order of checks matters. A running request is cancelled first, even when the form would also
 * ask for confirmation. For example, with the loader shown and shouldShowExitConfirmation true,
 * only clearProcessing runs and no sheet opens. The page is left only when neither case applies.
 */
fun onBackPressed(
    model: BillogramDirectDebitViewModel,
    onBackTapped: () -> Unit,
    state: State<BillogramDirectDebitState>,
) {
    when {
        state.value.ctaButtonState.showLoader -> {
            model.clearProcessing()
        }
        // The sheet is requested through the view model. LeaveScreenBottomSheet reads its
        // visibility back from bottomSheetVisibilityState.
        state.value.shouldShowExitConfirmation -> model.bottomSheet.setBottomSheet(
            BillogramBottomSheet.EXIT_CONFIRMATION,
        )
        else -> {
            // Tracked only on a real exit, not when back just clears processing or opens the
            // sheet.
            // model.tracker.analytics.registrationFormBackClicked(Empty()) waits in BillogramDirectDebitScreen.2.kt.
            onBackTapped()
        }
    }
}

/**
 * Shows a static text title with a back arrow. Callers pass onBackPressed wrapped as onBackTapped,
 * so the arrow follows the same rules as system back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DirectDebitTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackTapped: () -> Unit,
) {
    TopBar(
        scrollBehavior = scrollBehavior,
        config = TopBarConfig.Text(
            title = stringResource(id = R.string.payment_device_display_name_direct_debit),
            mode = TopBarMode.Static,
        ),
        showBackArrow = true,
        onBackClick = { onBackTapped() },
    )
}

/**
 * Maps each RegistrationState to a popup. Loading shows a loader, both error states show ERROR
 * messages, success shows a SUCCESS message, and none has trailing content. The when has no else
 * branch, so any new RegistrationState must be handled here before this compiles.
 */
@Composable
fun StatusPopup(
    state: RegistrationState,
    onDismiss: (RegistrationState) -> Unit,
) {
    val uiMessageState = when (state) {
        RegistrationState.Loading -> UiMessageState.Loading(
            message = stringResource(id = R.string.payment_loading_text),
        )
        RegistrationState.GeneralError -> UiMessageState.Message(
            message = stringResource(R.string.payment_general_error_message),
            type = PopupType.ERROR,
            trailingContent = null,
        )
        RegistrationState.RegistrationError -> UiMessageState.Message(
            message = stringResource(R.string.payments_direct_debit_registration_not_processed_error),
            type = PopupType.ERROR,
            trailingContent = null,
        )
        RegistrationState.RegistrationSuccess -> UiMessageState.Message(
            message = stringResource(R.string.payments_direct_debit_registration_success_message),
            type = PopupType.SUCCESS,
            trailingContent = null,
        )
    }
    // Dismissal passes back the same state that was rendered, not a newer one.
    FullScreenPopup(
        state = uiMessageState,
        onDismiss = { onDismiss(state) },
    )
}

/**
 * The status popup's dismissal (the compiled form's PaymentMethodsLambda kind 0): after the registration's success the
 * view model hands the added method on and the page is left; after the general error the page is left; any other
 * popup only closes.
 */
fun onStatusPopupDismissed(
    model: BillogramDirectDebitViewModel,
    onBackTapped: () -> Unit,
    state: RegistrationState,
) {
    when (state) {
        RegistrationState.RegistrationSuccess -> {
            // The view model is notified before onBackTapped, so this call runs while the screen
            // is still in place.
            model.onRegistrationSuccessPopupDismissed()
            onBackTapped()
        }

        RegistrationState.GeneralError -> onBackTapped()

        else -> model.hideSuccessPopup()
    }
}
