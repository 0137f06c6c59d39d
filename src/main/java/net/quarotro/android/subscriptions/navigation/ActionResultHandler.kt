package net.quarotro.android.subscriptions.navigation

import androidx.compose.runtime.MutableState
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import unnamed.StartEmailFlowAfterSuccess

/**
 * Handles the result of a subscription action. When a [StartEmailFlowAfterSuccess] is given,
 * stores the selected action type and navigates to Email Management; otherwise signals that the
 * action succeeded.
 */
class ActionResultHandler(
    private val onActionSucceeded: (SubscriptionActionType) -> Unit,
    private val onNavigateToEmailManagement: (Long) -> Unit,
    private val selectedActionType: MutableState<SubscriptionActionType?>
) : (SubscriptionActionType, StartEmailFlowAfterSuccess?) -> Unit {
    /**
     * Exactly one outcome happens: either the email flow starts or success is reported, never
     * both.
     */
    override fun invoke(
        actionType: SubscriptionActionType,
        emailFlow: StartEmailFlowAfterSuccess?
    ) {
        if (emailFlow != null) {
            // Stored before navigating so the action type is still available when the email
            // management result comes back.
            selectedActionType.value = actionType
            onNavigateToEmailManagement(emailFlow.parkingUserId)
        } else {
            onActionSucceeded(actionType)
        }
    }
}
