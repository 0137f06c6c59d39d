package net.quarotro.android.subscriptions.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.ui.SubscriptionChurnSurvey

internal class SubscriptionScreenComposable(private val navigation: SubscriptionsNavigation) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val navigationImpl = navigation as SubscriptionsNavigationImpl
        SubscriptionChurnSurvey(
            onBack = navigationImpl::dismissCurrentPage,
            onSend = navigationImpl::dismissPageWithResult,
        )
    }
}
