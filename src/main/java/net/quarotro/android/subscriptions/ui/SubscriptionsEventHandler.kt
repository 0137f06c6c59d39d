package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.ActionResult2
import unnamed.CommonStrings
import unnamed.MessageSheetWithCloseButton

/**
 * The list page's reactions to its view model's state (SubscriptionsScaffold) besides its one-time UI actions (those go
 * through components.RenderActionState): the upsell sheet reported as seen when it opens; a failed load offers retry
 * or close.
 */
@Composable
fun SubscriptionsEventHandler(
    state: SubscriptionsViewModel.SubscriptionState,
    onUpsellMessageSeen: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    LaunchedEffect(state.sheetState) {
        if (state.sheetState == RallyBottomSheetEvent.VISIBLE) onUpsellMessageSeen()
    }
    val failure = state.allSubscriptionsFetchingState as? ActionResult2.Error
    if (failure != null) {
        ModalBottomSheet(RallyBottomSheetEvent.VISIBLE, false, false, onClose) {
            MessageSheetWithCloseButton(
                title = stringResource(CommonStrings.connectivity_api_call_error_generic_title),
                text = stringResource(
                    if (failure.error is ApiCallError.ConnectivityIssue) CommonStrings.connectivity_api_call_error_generic_message
                    else CommonStrings.unexpected_api_call_error_generic_message
                ),
                closeButtonText = stringResource(CommonStrings.generic_cancel),
                onCloseClick = onClose,
                actionButtonText = stringResource(CommonStrings.generic_retry),
                onActionButtonClick = onRetry,
            )
        }
    }
}

/** The business upsell in the list page's sheet: its message, the business button and the close button. */
@Composable
fun B2bUpsellContent(
    upsell: unnamed.UpsellInfo,
    onClickB2B: () -> Unit,
    onDismiss: () -> Unit,
) {
    MessageSheetWithCloseButton(
        title = upsell.title,
        text = upsell.message,
        closeButtonText = upsell.negativeActionTitle,
        onCloseClick = onDismiss,
        actionButtonText = upsell.positiveActionTitle,
        onActionButtonClick = onClickB2B,
    )
}
