package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options of the ongoing charging page's repeated navigation (each charging id renders
 * the page's route anew): the page is not stacked on itself.
 */
class OngoingChargingNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
