/*
 * Actions from the subscription prompt: open the overview for a parking user and optional company,
 * dismiss, or do nothing.
 */
package unnamed

sealed interface SubscriptionPromptAction {
    data class OnNavigateToSubscriptionOverview(
        val navigationSource: String,
        val parkingUserId: Long,
        val companyName: String?
    ) : SubscriptionPromptAction

    data object OnDismiss : SubscriptionPromptAction
    data object None : SubscriptionPromptAction
}
