/*
 * Turns the one-shot result of a subscription action into UI: a success popup, an alert bottom
 * sheet, or a call to one of the caller's callbacks. RenderActionState takes the Content value of
 * the UC state and treats any other state as Consumed. It handles each new value once inside a
 * LaunchedEffect, then calls onConsumeEvent so the caller can clear it. The effect writes popup
 * and alert data into separate state holders that the composition reads. Only the alert pair
 * survives recreation, through alertStateSaver, while the popup is only remembered.
 */
package net.quarotro.android.subscriptions.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.laimiux.lce.UC
import net.quarotro.android.subscriptions.repo.models.Alert
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import net.quarotro.android.subscriptions.ui.SubscriptionUiAction
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.UiMessageState
import unnamed.CommonStrings
import unnamed.PopUpData
import unnamed.StartEmailFlowAfterSuccess
import unnamed.SubscriptionStrings

// Keeps a pending alert and its positive action across recreation.
public val alertStateSaver: Saver<MutableState<Pair<Alert, PositiveAction>?>, List<Any>> = Saver(
    save = { state -> state.value?.let { (alert, action) -> listOf(alert, action) } },
    restore = { saved -> mutableStateOf<Pair<Alert, PositiveAction>?>(saved[0] as Alert to saved[1] as PositiveAction) },
)

/**
 * Shows BottomSheetActionComposable inside a ModalBottomSheet, with the optional second button
 * wired to onBackPressed.
 */
@Composable
public fun showActionBottomSheet(
    sheetState: RallyBottomSheetEvent,
    title: String,
    message: String,
    buttonOneTitle: String,
    onActionOne: () -> Unit,
    modifier: Modifier?,
    negativeButtonText: String?,
    onBackPressed: (() -> Unit)?,
) {
    ModalBottomSheet(
        sheetState,
        false,
        false,
        {
            // The lambda given to ModalBottomSheet calls onActionOne too, so it and the first
            // button end in the same callback.
            onActionOne()
        }
    ) {
        BottomSheetActionComposable(
            title = title,
            message = message,
            buttonOneTitle = buttonOneTitle,
            onActionOne = onActionOne,
            buttonTwoTitle = negativeButtonText,
            onActionTwo = onBackPressed
        )
    }
}

@Composable
public fun RenderActionState(
    state: UC<SubscriptionUiAction>,
    onSubscriptionActionSuccess: (SubscriptionActionType, StartEmailFlowAfterSuccess?) -> Unit,
    onConsumeEvent: () -> Unit,
    onConfirmAction: () -> Unit,
    onShowErrorDialog: (Long, String, String?) -> Unit = { _, _, _ -> },
    onAlertError: (Long) -> Unit = {},
    onShowSheetDialog: () -> Unit = {},
    onShowLoadingDialog: () -> Unit = {},
) {
    // Starts VISIBLE and nothing in this function changes it, so every alert sheet is passed the
    // same event.
    val event = remember {
        mutableStateOf(
            RallyBottomSheetEvent.VISIBLE
        )
    }
    // Callbacks are wrapped so the effect and the popup and sheet lambdas call the latest ones
    // passed in, without restarting the effect when a caller passes new lambdas.
    val currentOnConsumeEvent = rememberUpdatedState(onConsumeEvent)
    val currentOnConfirmAction = rememberUpdatedState(onConfirmAction)
    val currentOnShowErrorDialog = rememberUpdatedState(onShowErrorDialog)
    val currentOnAlertError = rememberUpdatedState(onAlertError)
    val currentOnShowSheetDialog = rememberUpdatedState(onShowSheetDialog)
    val currentOnShowLoadingDialog = rememberUpdatedState(onShowLoadingDialog)
    val currentOnSubscriptionActionSuccess = rememberUpdatedState(onSubscriptionActionSuccess)
    // When no alert is pending, the saver's save returns null, so nothing is stored and restoring
    // starts again from null.
    val alertData = rememberSaveable(saver = alertStateSaver) {
        mutableStateOf<Pair<Alert, PositiveAction>?>(null)
    }
    // Loading and error states fall back to Consumed, which makes the effect return without
    // calling onConsumeEvent.
    val value = (state as? UC.Content)?.value ?: SubscriptionUiAction.Consumed
    val popUpData = remember {
        mutableStateOf<PopUpData?>(null)
    }
    val context = LocalContext.current

    // The effect is keyed on the value, so it runs again only when the value changes.
    LaunchedEffect(value) {
        when (value) {
            is SubscriptionUiAction.HandleSubscriptionActionSuccess -> {
                // The popup shows the message at once, but the success callback waits until the
                // popup is dismissed.
                popUpData.value = PopUpData(
                    when (value.subscriptionActionType) {
                        SubscriptionActionType.SUBSCRIBE, SubscriptionActionType.RENEW ->
                            context.getString(SubscriptionStrings.b2cs_subscription_activated)
                        SubscriptionActionType.SUBSCRIBE_TRIAL, SubscriptionActionType.RENEW_TRIAL ->
                            context.getString(SubscriptionStrings.b2cs_free_trial_activated)
                        SubscriptionActionType.UNSUBSCRIBE ->
                            context.getString(SubscriptionStrings.b2cs_subscription_cancelled)
                        SubscriptionActionType.CANCEL_TRIAL ->
                            context.getString(SubscriptionStrings.b2cs_free_trial_cancelled)
                        // This type gets no message text, yet a popup is still set and closing it
                        // still runs the success callback.
                        SubscriptionActionType.LOCAL_PARKER -> ""
                    }, {
                        // Passes the action type and the navigateToAddEmail value of this event to
                        // the caller.
                        currentOnSubscriptionActionSuccess.value(value.subscriptionActionType, value.navigateToAddEmail)
                    })
            }

            is SubscriptionUiAction.ChurnSurveyCompleted -> {
                // No callback is attached, so closing this popup only clears it.
                popUpData.value = PopUpData(
                    context.getString(SubscriptionStrings.b2cs_churn_survey_completed), null
                )
            }

            // Nothing to handle, so the event is not consumed.
            SubscriptionUiAction.Consumed -> return@LaunchedEffect

            is SubscriptionUiAction.ShowAlert -> {
                // A plain alert is built from the event's pair with the generic OK label, and NONE
                // makes its positive button only close the sheet.
                alertData.value = Alert(
                    value.data.first,
                    value.data.second,
                    context.getString(CommonStrings.generic_ok),
                    null
                ) to PositiveAction.NONE
            }

            is SubscriptionUiAction.AskForConfirmation -> {
                // CONFIRM and DESTRUCTIVE differ only in what AlertBottomSheetContent receives;
                // both make the positive button call onConfirmAction.
                alertData.value = value.alert to PositiveAction.CONFIRM
            }

            is SubscriptionUiAction.DestructiveAction -> {
                alertData.value = value.alert to PositiveAction.DESTRUCTIVE
            }

            is SubscriptionUiAction.OpenDetails -> currentOnAlertError.value(value.packageId)
            is SubscriptionUiAction.OpenPhoneValidation -> currentOnShowErrorDialog.value(
                value.component1(),
                value.component2(),
                value.component3()
            )
            is SubscriptionUiAction.HandlePhoneNumberValidationCompleted -> currentOnAlertError.value(value.packageId)
            // OpenPayments and OpenPaymentDeviceSelector carry no data, so they only call the
            // sheet and loading callbacks.
            SubscriptionUiAction.OpenPayments -> currentOnShowSheetDialog.value()
            SubscriptionUiAction.OpenPaymentDeviceSelector -> currentOnShowLoadingDialog.value()
        }
        // Runs after every branch except Consumed, once the popup or alert state has been set or
        // the callback has been called.
        currentOnConsumeEvent.value()
    }
    val popUpDataValue = popUpData.value
    // The popup stays in the composition until its dismiss lambda sets popUpData back to null.
    if (popUpDataValue != null) {
        FullScreenPopup(
            UiMessageState.Message(
                popUpDataValue.title,
                PopupType.SUCCESS,
                null
            ),
            {
                // The callback runs before the state is cleared, and a null callback is skipped.
                popUpDataValue.onSubscriptionActionSucceeded?.invoke()
                popUpData.value = null
            }
        )
    }
    val eventValue = event.value
    val alertDataValue = alertData.value
    // Read at composition, so the positive button uses the confirm callback current at the last
    // recomposition.
    val onConfirm = currentOnConfirmAction.value
    val dismissAlert: () -> Unit = {
        alertData.value = null
    }
    // The sheet is shown for as long as alertData holds a pair, including after a restore from
    // saved state.
    if (alertDataValue != null) {
        val (alert, positiveAction) = alertDataValue
        // The positive button calls the confirm callback for CONFIRM or DESTRUCTIVE actions; a
        // NONE action only closes the sheet.
        val onPositive: () -> Unit = {
            if (positiveAction != PositiveAction.NONE) {
                // Confirming calls the callback first, and the alert is cleared afterwards.
                onConfirm()
            }
            dismissAlert()
        }
        ModalBottomSheet(
            eventValue,
            false,
            false,
            {
                // Closing the sheet this way clears the alert without calling the confirm
                // callback.
                dismissAlert()
            }
        ) {
            AlertBottomSheetContent(
                alert,
                positiveAction,
                onPositive,
                dismissAlert
            )
        }
    }
}
