package net.quarotro.android.corporate.feature.common.ui.navigation.from

/**
 * Navigation sources inside the corporate flow; value is the display string the navigation
 * source argument carries.
 */
sealed class NavigationSource(val value: String) {
    /** The source as the navigation source argument carries it. */
    fun create(): String = value

    data object SubscriptionOverview : NavigationSource("Subscription Overview")
}
