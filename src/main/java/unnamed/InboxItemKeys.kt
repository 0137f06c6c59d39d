/*
 * Declares the navigation arguments for an inbox item's title, description, image URL, domain and
 * action URL. Each argument is a string typed so that it may be null.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

object InboxItemKeys {
    val titleKey = navArgument("inboxItemTitle") {
        type = NavType.StringType
        nullable = true
    }

    val descriptionKey = navArgument("inboxItemDescription") {
        type = NavType.StringType
        nullable = true
    }

    val imageUrlKey = navArgument("inboxItemImageUrl") {
        type = NavType.StringType
        nullable = true
    }

    val domainKey = navArgument("inboxItemDomain") {
        type = NavType.StringType
        nullable = true
    }

    val actionUrlKey = navArgument("inboxItemActionUrl") {
        type = NavType.StringType
        nullable = true
    }
}
