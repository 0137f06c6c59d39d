/*
 * Draws the third page of the AfterPay direct-debit onboarding and layers status UI over it.
 * OnboardingScreen collects the view model's uiState and pageState, passes the page body into
 * PageThreeContent, then adds a loading overlay, a success message, an error dialog and a leave
 * confirmation from that state. The close button only sets a local flag; the flow's onClose runs
 * after the user confirms leaving or closes the error dialog. SlotColumn stacks two slots.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import net.quarotro.rally.components.PrimaryButton

@Composable
fun OnboardingScreen(
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // Lifecycle-aware collection stops updates from both flows while the lifecycle is below
    // started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val stateTwo by viewModel.pageState.collectAsStateWithLifecycle()

    // Held with remember, not rememberSaveable, so it resets on configuration change.
    var showLeaveSheet by remember { mutableStateOf(false) }

    // The same page value is passed as both page and selectedPage.
    val currentPage = stateTwo
    PageThreeContent(
        content = {
            OnboardingPageBody(
                page = currentPage,
                selectedPage = stateTwo,
                uiState = state,
                viewModel = viewModel,
            )
        },
        onNext = { viewModel.onNextClicked() },
        onBack = { onBack() },
        onClose = { showLeaveSheet = true },
        modifier = modifier,
    )

    val currentState = state
    // These checks are independent, so loading, success, error and leave UI can appear in the same
    // composition.
    if (currentState.isLoading) {
        LoadingOverlay()
    }

    // Success dismissal
    if (currentState.isSuccess) {
        // The message shows while isSuccess holds; its dismissal is reported back through
        // onSuccessDismissed.
        showMessageThenDismiss(
            message = stringResource(R.string.after_pay_direct_debit_success_message),
            onDismiss = { viewModel.onSuccessDismissed() },
        )
    }

    // Error dialog
    currentState.error?.let { error ->
        ErrorDialog(
            error = error,
            onRetry = { viewModel.onRetry(currentState) },
            onClose = { onClose() },
            onDismiss = { viewModel.onErrorClose() },
        )
    }

    // Leave confirmation
    if (showLeaveSheet) {
        // Confirming calls the flow's onClose; dismissing clears the local flag, hiding the sheet.
        showLeaveConfirmation(
            onConfirm = { onClose() },
            onDismiss = { showLeaveSheet = false },
        )
    }
}

/**
 * The opt-in is required for testTagsAsResourceId, which exposes the test tags below as resource
 * ids to UI tests.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PageThreeContent(
    content: @Composable () -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The header is not given the 24 dp horizontal padding that the inner body column gets.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true },
    ) {
        DirectDebitSetupHeader(
            enabled = true,
            onClose = { onClose() },
            onBack = { onBack() },
        )

        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            Spacer(Modifier.height(12.dp))

            RivertySubHeader(
                text = stringResource(R.string.payments_after_pay_direct_debit_onboarding_page_three_progress),
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(
                    R.string.payments_after_pay_direct_debit_onboarding_state_three_title,
                ),
                style = LocalAppTypography.current.headline,
                color = LocalColorPalette.current.textPrimary,
            )

            Spacer(Modifier.height(16.dp))

            content()
        }

        Spacer(Modifier.weight(1f))

        PrimaryButton(
            text = stringResource(R.string.after_pay_direct_debit_next_button_text),
            modifier = Modifier
                .padding(24.dp)
                .testTag("after_pay_page3_next_button"),
            onClick = { onNext() },
        )

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun SlotColumn(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
) {
    // Adds a 24 dp gap between the two slots; with no modifier the column wraps its content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        first()
        Spacer(Modifier.height(24.dp))
        second()
    }
}
