package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The two optional arguments of the notification settings routes (the start route and the list
 * route declare both): the account whose settings open first (the view model reads it as
 * [NotificationsSettingsParams.selectedAccountId]) and where the page was opened from. Both are
 * null when not passed.
 */
object NotificationSettingsArguments {
    val first = navArgument("selectedAccountId") {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }
    val second = navArgument("from") {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }
}
