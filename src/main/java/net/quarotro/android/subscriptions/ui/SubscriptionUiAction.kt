/*
 * Closed set of one-off UI actions the subscriptions view model publishes through its action
 * state; Consumed replaces an action that has been handled, and the other cases carry what each
 * dialog, navigation or follow-up needs.
 */
package net.quarotro.android.subscriptions.ui

import kotlin.Pair
import net.quarotro.android.subscriptions.repo.models.Alert
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import unnamed.StartEmailFlowAfterSuccess

sealed class SubscriptionUiAction {
    data object Consumed : SubscriptionUiAction()

    /**
     * Two-string payload for a simple alert, unlike the Alert-based cases below.
     */
    data class ShowAlert(
        val data: Pair<String, String>,
    ) : SubscriptionUiAction()

    data class DestructiveAction(
        val alert: Alert,
    ) : SubscriptionUiAction()

    data class AskForConfirmation(
        val alert: Alert,
    ) : SubscriptionUiAction()

    data object OpenPayments : SubscriptionUiAction()

    data object OpenPaymentDeviceSelector : SubscriptionUiAction()

    /**
     * Plain object rather than data object, so toString does not give the readable name.
     */
    object ChurnSurveyCompleted : SubscriptionUiAction()

    data class OpenPhoneValidation(
        val packageId: Long,
        val packageName: String,
        val marketCountry: String?,
    ) : SubscriptionUiAction()

    data class HandleSubscriptionActionSuccess(
        val subscriptionActionType: SubscriptionActionType,
        val navigateToAddEmail: StartEmailFlowAfterSuccess?,
    ) : SubscriptionUiAction()

    data class HandlePhoneNumberValidationCompleted(
        val packageId: Long,
    ) : SubscriptionUiAction()

    data class OpenDetails(
        val packageId: Long,
    ) : SubscriptionUiAction()
}
