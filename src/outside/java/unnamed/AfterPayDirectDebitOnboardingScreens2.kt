/*
 * Builds the first direct debit onboarding page and the screen that hosts it. OnboardingPage lays
 * out a scrollable column with a header, a progress subheader, a title, a two-bullet
 * advertisement, the caller's content and a Next button. OnboardingScreen collects the view
 * model's uiState and feeds it to the page. Back presses from the system and from the header both
 * go to viewModel.onBackPressed. The screen also composes a loading indicator, an error dialog and
 * three bottom sheets, each driven by fields of that state. BirthdayField is a numeric outlined
 * text field that uses a hint string as its placeholder.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import androidx.compose.material3.Text

/**
 * The opt-in is needed for testTagsAsResourceId, which is set on the root column. The Next
 * button's RallyButtonState is derived from toggleState. Clicking Next first requests focus for
 * the button, so focus leaves any field inside content, and only then calls onNextClick.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun OnboardingPage(
    toggleState: ToggleState,
    content: @Composable () -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // testTagsAsResourceId exposes test tags such as the Next button's to UI automation as
    // resource ids.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true },
    ) {
        RivertyDirectDebitComponents.DirectDebitSetupHeader(false, onBackClick = { onBackClick() })
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(12.dp))
            RivertyDirectDebitComponents.RivertySubHeader(
                text = stringResource(
                    PaymentStringResources.payments_after_pay_direct_debit_onboarding_page_one_progress,
                ),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(PaymentStringResources.payments_direct_debit_title),
                style = AppTypography.titleExtraSmall,
                color = AppColors.textPrimary,
            )
            Spacer(Modifier.height(24.dp))
            AdvertisementSection(
                header = stringResource(PaymentStringResources.payments_after_pay_direct_debit_advertisement_header),
                body = buildAnnotatedString {
                    // First-line and rest-line indents are equal, so wrapped bullet text lines up
                    // with the first line at 8.sp.
                    withStyle(ParagraphStyle(textIndent = TextIndent(firstLine = 8.sp, restLine = 8.sp))) {
                        append(
                            "\u2022 " + stringResource(
                                PaymentStringResources.payments_after_pay_direct_debit_advertisement_1,
                            ),
                        )
                        // The newline keeps both bullets inside the same ParagraphStyle, so both
                        // get the same indent.
                        append("\n")
                        append(
                            "\u2022 " + stringResource(
                                PaymentStringResources.payments_after_pay_direct_debit_advertisement_2,
                            ),
                        )
                    }
                },
            )
            Spacer(Modifier.height(24.dp))
            // The caller's content sits after the advertisement, inside the 16dp horizontal
            // padding.
            content()
        }
        Spacer(modifier = Modifier.weight(1f))

        val focusRequester = remember { FocusRequester() }

        // This when is an expression, so it must cover every ToggleState case. A new case
        // therefore needs a matching RallyButtonState here.
        val state = when (toggleState) {
            is ToggleState.Loading -> RallyButtonState.LOADING
            is ToggleState.Enabled -> RallyButtonState.ENABLED
            is ToggleState.Disabled -> RallyButtonState.DISABLED
        }
        PrimaryButton(
            text = stringResource(PaymentStringResources.after_pay_direct_debit_next_button_text),
            onClick = {
                focusRequester.requestFocus()
                onNextClick()
            },
            state = state,
            modifier = Modifier
                .padding(24.dp)
                .focusRequester(focusRequester)
                .testTag("after_pay_page1_next_button"),
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Passes the state's toggleState, the view model's page-one content and its click handlers down to
 * OnboardingPage. It then adds the overlays chosen by the same state.
 */
@Composable
internal fun OnboardingScreen(
    onClose: () -> Unit,
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED,
    // and recomposes on each new value.
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    // System back and the header back button both call onBackPressed with the current viewState
    // and onClose, so they behave the same way.
    BackHandler(onBack = { viewModel.onBackPressed(viewState, onClose) })
    OnboardingPage(
        toggleState = viewState.toggleState,
        content = { AfterPayOnboardingPageOneContent(viewModel = viewModel) },
        onNextClick = viewModel::onNextClicked,
        onBackClick = { viewModel.onBackPressed(viewState, onClose) },
        modifier = modifier,
    )
    // Reading the delegated viewState once gives the checks and the dialog callbacks below one
    // shared snapshot.
    val state = viewState
    if (state.isLoading) {
        LoadingIndicator()
    }
    // The dialog exists only while error is non-null. Positive passes the snapshot to
    // onErrorDismissed, negative closes the screen, and retry calls onRetry.
    state.error?.let { error ->
        ErrorDialog(
            message = error,
            onPositive = { viewModel.onErrorDismissed(state) },
            onNegative = { onClose() },
            onRetry = viewModel::onRetry,
        )
    }
    // All three bottom sheets are always composed, and their visibilityState flags decide whether
    // they show.
    LeaveScreenBottomSheet(
        visibilityState = viewState.bottomSheetVisibilityState.showLeaveScreen,
        onLeave = { viewModel.onLeaveConfirmed(onClose) },
        onDismiss = viewModel::onLeaveDismissed,
    )
    // orEmpty turns a null description into an empty string, so the sheet always receives a
    // String.
    OrganizationInUseInfoBottomSheet(
        messageText = viewState.organizationInUseBottomSheetDescription.orEmpty(),
        onDismissRequest = { viewModel.onOrganizationDismissed() },
        visibilityState = viewState.bottomSheetVisibilityState.showOrganizationInUse,
    )
    CompanyInfoBottomSheet(
        visibilityState = viewState.bottomSheetVisibilityState.showCompanyInfo,
        onDismissRequest = { viewModel.onCompanyInfoDismissed() },
    )
}

/**
 * Text input with a number keyboard and a Done IME action. The hint is the placeholder and label
 * is shown separately.
 */
@Composable
private fun BirthdayField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean,
    enabled: Boolean,
) {
    val hint = stringResource(PaymentStringResources.payments_after_pay_direct_debit_birthday_hint)
    RallyOutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        isError = isError,
        enabled = enabled,
        label = label,
        placeholder = hint,
        textFieldConfig = TextFieldConfig(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
    )
}
