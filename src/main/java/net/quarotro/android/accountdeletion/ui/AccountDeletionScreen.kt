package net.quarotro.android.accountdeletion.ui

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.accountdeletion.AccountDeletionAction
import net.quarotro.android.accountdeletion.AccountDeletionViewModel
import net.quarotro.android.accountdeletion.net.ApiErrorBody
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyCheckbox
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.TopBarMode
import unnamed.AccountDeletionBlockedCallbacks
import unnamed.AccountDeletionCallbackContract
import unnamed.AccountDeletionStrings
import unnamed.AccountDeletionViewState
import unnamed.BlockedReasonSheet
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.OperationResult
import unnamed.R
import unnamed.TopBar
import unnamed.TopBarConfig

/*
 * The account deletion page. The first commit holds it only as compiled pieces (unnamed/AccountDeletionContent.java,
 * AccountDeletionScreenFunction.java, AccountDeletionScreenLambda.java, AccountDeletionLambda.java, and variant 0 of
 * ComposableDeletionContent.java, BottomSheetLambda2.java and DualContent.java); written from them: the page under its
 * top bar (the title, the back arrow), its column (the confirmation checkbox, the delete button, loading while a request
 * runs and enabled only once the checkbox is ticked, the cancel button), the request's state and the blocked reason.
 */

/**
 * The page as a destination: the view model's state, the page's actions, and the deep link callback that carries the
 * view model's logout link once the account is deleted (the activity's deep link dispatcher signs the user out on it).
 */
@Composable
fun AccountDeletionScreen(
    onDismiss: () -> Unit,
    onDeeplink: (Uri) -> Unit,
    viewModel: AccountDeletionViewModel = hiltViewModel(),
) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The market's privacy policy replaces the fallback link once the page shows.
    LaunchedEffect(viewModel) {
        viewModel.callbacks.onPrivacyPolicyClicked().invoke()
    }
    // A finished deletion (the delete request's success) ends the session.
    LaunchedEffect(state.requestState) {
        if (state.requestState is OperationResult.Success) {
            onDeeplink(viewModel.depth.get())
        }
    }
    AccountDeletionContent(
        state,
        viewModel.callbacks.onProceedButtonClicked(),
        onDismiss,
        onDismiss,
        viewModel.callbacks,
        Modifier,
    )
    // A blocked account (the readiness check's answer) sees what blocks it: each resolving action is the view model's
    // navigation action, cancel ends the flow, a dismissed sheet clears the reason.
    state.deletionBlockedReason?.let { reason ->
        BlockedReasonSheet(
            reason,
            RallyBottomSheetEvent.VISIBLE,
            AccountDeletionBlockedCallbacks(
                onActiveSessionAction = { viewModel.setDeletionState(AccountDeletionAction.NavigateToActiveSessions) },
                onOutstandingDebtAction = { viewModel.setDeletionState(AccountDeletionAction.NavigateToPaymentSettings) },
                onPrepaySubscriptionAction = { viewModel.setDeletionState(AccountDeletionAction.NavigateToB2cSubscriptions) },
                onPostpaySubscriptionAction = { viewModel.setDeletionState(AccountDeletionAction.NavigateToB2cSubscriptions) },
                onCancel = { viewModel.setDeletionState(AccountDeletionAction.DismissEntireFlow) },
                onDismiss = viewModel.callbacks.onDismissErrorClicked(),
            ),
        )
    }
}

@kotlin.OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountDeletionContent(
    state: AccountDeletionViewState,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    onBackClick: () -> Unit,
    actions: AccountDeletionCallbackContract,
    modifier: Modifier = Modifier,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection).fillMaxSize(),
        topBar = {
            TopBar(
                scrollBehavior,
                TopBarConfig.Text(stringResource(AccountDeletionStrings.account_deletion_title), TopBarMode.Dynamic),
                true,
                onBackClick,
            )
        },
        containerColor = LocalColorPalette.current.background,
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues).fillMaxSize()) {
            Text(
                text = stringResource(AccountDeletionStrings.account_deletion_description_v3),
                modifier = Modifier.padding(16.dp),
                color = LocalColorPalette.current.onSurface,
                style = LocalAppTypography.current.body,
            )
            TextButton(
                text = stringResource(AccountDeletionStrings.account_deletion_privacy_policy_anchor),
                modifier = Modifier.padding(horizontal = 16.dp).testTag("privacy_policy_link"),
                onClick = { actions.onPrivacyPolicyClicked().invoke() },
            )
            DeletionActions(state, onDeleteClick, onCancelClick)
        }
        HandleRequestState(state.requestState, actions.onRetryClicked(), actions.onDismissErrorClicked())
    }
}

/** The column of AccountDeletionContent.java: the checkbox, the delete button and the cancel button. */
@Composable
private fun ColumnScope.DeletionActions(
    state: AccountDeletionViewState,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    val enabled = remember { mutableStateOf(false) }
    Column(Modifier.weight(1.0f).padding(horizontal = 16.dp)) {
        ConfirmationCheckbox(state.appDisplayName, { enabled.value = it }, enabled.value)
        // A running request shows as loading; otherwise the button waits for the checkbox.
        PrimaryButton(
            text = stringResource(AccountDeletionStrings.account_deletion_proceed_button),
            modifier = Modifier.testTag("delete_button"),
            onClick = onDelete,
            state = when {
                state.requestState != null -> RallyButtonState.LOADING
                enabled.value -> RallyButtonState.ENABLED
                else -> RallyButtonState.DISABLED
            },
        )
        Spacer(Modifier.height(8.dp))
        TextButton(
            text = stringResource(R.string.generic_cancel),
            modifier = Modifier.testTag("cancel_button"),
            onClick = onCancel,
        )
    }
}

/** The confirmation the user ticks before the delete button enables (its text names the app). */
@Composable
fun ConfirmationCheckbox(
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RallyCheckbox(checked, onCheckedChange, Modifier.testTag("confirmation_checkbox"))
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(AccountDeletionStrings.account_deletion_confirmation_v2, label),
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * A failed request shows its error in a sheet: the server's message where its error body names one, else the generic
 * error; try again repeats the request, cancel clears the state.
 */
@Composable
fun HandleRequestState(
    requestState: OperationResult<Unit>?,
    onRetry: () -> Unit,
    onDismissError: () -> Unit,
) {
    val failure = requestState as? OperationResult.Error.Failure
    val message = ((failure?.throwable as? ApiCallError.HttpErrorResponse)?.errorBody as? ApiErrorBody)?.error?.message
    ModalBottomSheet(
        if (failure != null) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        onDismissRequest = onDismissError,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = message ?: stringResource(R.string.generic_error_message),
                modifier = Modifier.padding(bottom = 16.dp),
                color = LocalColorPalette.current.onSurface,
                style = LocalAppTypography.current.body,
            )
            PrimaryButton(text = stringResource(R.string.generic_retry), modifier = Modifier.fillMaxWidth(), onClick = onRetry)
            TextButton(
                text = stringResource(R.string.generic_cancel),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                onClick = onDismissError,
            )
        }
    }
}
