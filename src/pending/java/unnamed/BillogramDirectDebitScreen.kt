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
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui.DirectDebitInputView
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramBottomSheet
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.UiMessageState

/**
 * Single call-to-action under the form; its type picks both the label and which callback a tap
 * fires.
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
    // Owned by the button so a tap can move focus onto it and away from the input fields.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        DividerLine()

        // Loader wins over enabled, so a loading button shows LOADING even when the form is
        // invalid.
        val buttonSate = when {
            buttonState.showLoader -> RallyButtonState.LOADING
            enabled -> RallyButtonState.ENABLED
            else -> RallyButtonState.DISABLED
        }
        // Any type other than Confirm is treated as the customer-care action, both for the label
        // and the click.
        val label = if (buttonState.buttonType == CtaButtonState.ButtonType.Confirm) {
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
                if (buttonState.buttonType == CtaButtonState.ButtonType.Confirm) {
                    onConfirmButtonClick()
                } else {
                    onContactCustomerCareClick()
                }
            },
            buttonState = buttonSate,
        )
    }
}

@Composable
fun DirectDebitContent(
    state: BillogramDirectDebitState,
    formState: BillogramFormState,
    onConfirm: () -> Unit,
    onContactCustomerCare: () -> Unit,
    onRetry: (RegistrationState) -> Unit,
    modifier: Modifier,
) {
    // The popup is drawn last inside this Box so it sits above the form and the button.
    Box(modifier = modifier.fillMaxSize()) {
        Column(verticalArrangement = Arrangement.SpaceBetween) {
            // Only the form part scrolls and takes the remaining height; the button stays pinned
            // below it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.payments_direct_debit_title),
                    style = AppTypography.current.titleMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))

                ProviderInfo(countryIso = state.countryIso)

                // The extra spacer sits inside the branch so no blank gap appears when the info
                // text is hidden.
                if (state.showInfoText) {
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.payment_direct_debit_billogram_info_text),
                        style = AppTypography.current.bodyMedium,
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                // B2B details render only when present; a null value leaves nothing between the
                // spacer and the inputs.
                state.b2BInfo?.let { it1 -> DisplayB2BInfo(b2BInfo = it1) }
                DirectDebitInputView(bannerAlertType = state.bannerType, formState = formState)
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

            // A null popup state means no popup; any RegistrationState shows a full-screen popup
            // over the content.
            state.popUpState?.let {
                StatusPopup(
                    state = it,
                    onDismiss = onRetry,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillogramDirectDebitScreen(
    onBackTapped: () -> Unit,
    modifier: Modifier = Modifier,
    model: BillogramDirectDebitViewModel = viewModel(),
) {
    // Lifecycle-aware collection stops updates while the screen is not at least started.
    val state = model.viewState.collectAsStateWithLifecycle()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // System back and the top bar arrow share onBackPressed, so both follow the same exit rules.
    BackHandler {
        onBackPressed(model, onBackTapped, state)
    }
    // imePadding keeps the pinned button above the soft keyboard.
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
            formState = model.formState,
            onConfirm = { },
            onContactCustomerCare = { },
            onRetry = { },
            modifier = Modifier.padding(paddingValue),
        )
    }
}

/**
 * Reads the State at call time, so the decision uses the latest view state, not the one from
 * composition.
 */
fun onBackPressed(
    model: BillogramDirectDebitViewModel,
    onBackTapped: () -> Unit,
    state: State<BillogramDirectDebitState>,
) {
    // Order matters: a running loader is cancelled first, then unsaved input asks for
    // confirmation, and only otherwise does the screen leave.
    when {
        state.value.showLoader -> {
            model.clearProcessing()
        }
        state.value.shouldShowExitConfirmation -> model.bottomSheet.show(
            BillogramBottomSheet.EXIT_CONFIRMATION,
        )
        else -> {
            // Tracked only on a real exit, not when back just clears processing or opens the
            // sheet.
            model.tracker.analytics.registrationFormBackClicked(Empty())
            onBackTapped()
        }
    }
}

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
        navigation = true,
        onLeadingActionClick = { onBackTapped() },
    )
}

@Composable
fun StatusPopup(
    state: RegistrationState,
    onDismiss: (RegistrationState) -> Unit,
) {
    // Exhaustive over RegistrationState; a new state must get its own popup message here.
    val uiMessageState = when (state) {
        RegistrationState.Loading -> UiMessageState.Loading(
            loadingText = stringResource(id = R.string.payment_loading_text),
        )
        RegistrationState.GeneralError -> UiMessageState.Message(
            mainText = stringResource(R.string.payment_general_error_message),
            popupType = PopupType.ERROR,
        )
        RegistrationState.RegistrationError -> UiMessageState.Message(
            mainText = stringResource(R.string.payments_direct_debit_registration_not_processed_error),
            popupType = PopupType.ERROR,
        )
        RegistrationState.RegistrationSuccess -> UiMessageState.Message(
            mainText = stringResource(R.string.payments_direct_debit_registration_success_message),
            popupType = PopupType.SUCCESS,
        )
    }
    // Dismiss passes back the state shown, so the caller can tell a retry after an error from
    // closing after success.
    FullScreenPopup(
        uiMessageState = uiMessageState,
        onDismiss = { onDismiss(state) },
    )
}
