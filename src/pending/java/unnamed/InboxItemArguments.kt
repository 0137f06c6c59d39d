package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The five mandatory arguments of the inbox item route, one per field of the
 * [ContentCard][net.quarotro.android.messagecenter.data.ContentCard] the item shows, in the card's
 * field order.
 */
object InboxItemArguments {
    val first = navArgument("imageUrl") { type = NavType.StringType }
    val second = navArgument("title") { type = NavType.StringType }
    val third = navArgument("description") { type = NavType.StringType }
    val fourth = navArgument("domain") { type = NavType.StringType }
    val fifth = navArgument("actionUrl") { type = NavType.StringType }
}
