package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.laimiux.lce.UC
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.repo.models.Alert
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.ActionResult2
import unnamed.CommonStrings
import unnamed.MessageSheetWithCloseButton

/**
 * The list page's reactions to its view model's state (SubscriptionsScaffold): each one-time UI action once (details,
 * phone validation, an action's success handed on as the page's operation result; an action's alert to confirm or a
 * failure message in a sheet), then consumed; the upsell sheet reported as seen when it opens; a failed load offers
 * retry or close. The compiled page draws these through components.RenderActionState (still in src/pending).
 */
@Composable
fun SubscriptionsEventHandler(
    state: SubscriptionsViewModel.SubscriptionState,
    onPackageClick: (packageId: Long) -> Unit,
    onNavigateToPhoneValidation: (packageId: Long, packageName: String, marketCountry: String?) -> Unit,
    onOperationResult: (SubscriptionsNavigation.SubscriptionNavigationResult?) -> Unit,
    onUpsellMessageSeen: () -> Unit,
    onConsumeEvent: () -> Unit,
    onActionConfirmed: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    val currentOnPackageClick by rememberUpdatedState(onPackageClick)
    val currentOnNavigateToPhoneValidation by rememberUpdatedState(onNavigateToPhoneValidation)
    val currentOnOperationResult by rememberUpdatedState(onOperationResult)
    val currentOnConsumeEvent by rememberUpdatedState(onConsumeEvent)
    // The alert or message on show: its alert and whether its positive button confirms the waiting action.
    var alert by remember { mutableStateOf<Pair<Alert, Boolean>?>(null) }
    val okText = stringResource(CommonStrings.generic_ok)
    val action = (state.actionState as? UC.Content)?.value
    LaunchedEffect(action) {
        when (action) {
            null, SubscriptionUiAction.Consumed -> return@LaunchedEffect
            is SubscriptionUiAction.OpenDetails -> currentOnPackageClick(action.packageId)
            is SubscriptionUiAction.HandlePhoneNumberValidationCompleted -> currentOnPackageClick(action.packageId)
            is SubscriptionUiAction.OpenPhoneValidation ->
                currentOnNavigateToPhoneValidation(action.packageId, action.packageName, action.marketCountry)
            is SubscriptionUiAction.HandleSubscriptionActionSuccess -> currentOnOperationResult(
                SubscriptionsNavigation.SubscriptionNavigationResult.SubscriptionActionCompleted(action.subscriptionActionType)
            )
            is SubscriptionUiAction.AskForConfirmation -> alert = action.alert to true
            is SubscriptionUiAction.DestructiveAction -> alert = action.alert to true
            is SubscriptionUiAction.ShowAlert -> alert = Alert(action.data.first, action.data.second, okText, null) to false
            SubscriptionUiAction.ChurnSurveyCompleted, SubscriptionUiAction.OpenPayments,
            SubscriptionUiAction.OpenPaymentDeviceSelector -> Unit
        }
        currentOnConsumeEvent()
    }
    alert?.let { (shown, confirms) ->
        val dismiss = { alert = null }
        ModalBottomSheet(RallyBottomSheetEvent.VISIBLE, true, false, dismiss) {
            MessageSheetWithCloseButton(
                title = shown.title,
                text = shown.description,
                closeButtonText = shown.negativeActionTitle ?: shown.positiveActionTitle,
                onCloseClick = {
                    if (confirms && shown.negativeActionTitle == null) onActionConfirmed()
                    dismiss()
                },
                actionButtonText = shown.positiveActionTitle.takeIf { shown.negativeActionTitle != null },
                onActionButtonClick = {
                    if (confirms) onActionConfirmed()
                    dismiss()
                },
            )
        }
    }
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
