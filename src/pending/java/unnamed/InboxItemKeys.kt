package unnamed

import androidx.navigation.navArgument

object InboxItemKeys {
    /**
     * All inbox arguments are nullable strings, so any of them may be absent from the route.
     */
    val titleKey = navArgument("inboxItemTitle") {
        type = NavArgType.StringType
        nullable = true
    }

    val descriptionKey = navArgument("inboxItemDescription") {
        type = NavArgType.StringType
        nullable = true
    }

    val imageUrlKey = navArgument("inboxItemImageUrl") {
        type = NavArgType.StringType
        nullable = true
    }

    val domainKey = navArgument("inboxItemDomain") {
        type = NavArgType.StringType
        nullable = true
    }

    val actionUrlKey = navArgument("inboxItemActionUrl") {
        type = NavArgType.StringType
        nullable = true
    }
}
