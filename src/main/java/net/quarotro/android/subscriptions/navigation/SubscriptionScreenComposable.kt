package net.quarotro.android.subscriptions.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscriptionChurnSurvey

/**
 * The churn survey page: its cancel goes back to the page that opened it; a sent survey goes back with
 * ChurnSurveyCompleted, which that page (the subscriptions list) reads from its entry.
 */
internal class SubscriptionScreenComposable(private val navigation: SubscriptionsNavigation) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val navigationImpl = navigation as SubscriptionsNavigationImpl
        SubscriptionChurnSurvey(
            onCancel = navigationImpl::navigateBack,
            onSubmit = { navigationImpl.popWithResult(SubscriptionsNavigation.SubscriptionNavigationResult.ChurnSurveyCompleted) },
        )
    }
}
