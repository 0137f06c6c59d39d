package unnamed

import android.net.Uri
import androidx.navigation.NavController
import net.quarotro.android.messagecenter.data.ContentCard

class InboxNavigationImpl(
    override val routes: InboxNavRoutes,
    private val navController: NavController,
) : InboxNavigationInternal {

    override fun navigateToInbox() {
        navController.navigate(routes.listDestinationRoute.renderDefault())
    }

    // The card's five fields travel as the item route's mandatory arguments, each encoded: a url's
    // slashes and query would otherwise split the path and the route would match no destination
    // (the destination decodes them back).
    override fun navigateToInboxItem(card: ContentCard) {
        navController.navigate(
            routes.itemDestinationRoute.render {
                bindString(InboxItemKeys.titleKey, Uri.encode(card.title))
                bindString(InboxItemKeys.descriptionKey, Uri.encode(card.description))
                bindString(InboxItemKeys.imageUrlKey, Uri.encode(card.imageUrl))
                bindString(InboxItemKeys.domainKey, Uri.encode(card.domain))
                bindString(InboxItemKeys.actionUrlKey, Uri.encode(card.actionUrl))
            }
        )
    }

    override fun dismissPage() {
        navController.popBackStack()
    }
}
