package unnamed

import androidx.navigation.NavController
import net.quarotro.android.messagecenter.data.ContentCard

class InboxNavigationImpl(
    override val routes: InboxNavRoutes,
    private val navController: NavController,
) : InboxNavigationInternal {

    // The card's five fields travel as the item route's mandatory arguments.
    override fun navigateToInboxItem(card: ContentCard) {
        navController.navigate(
            routes.itemDestinationRoute.render {
                bindString(InboxItemArguments.first, card.imageUrl)
                bindString(InboxItemArguments.second, card.title)
                bindString(InboxItemArguments.third, card.description)
                bindString(InboxItemArguments.fourth, card.domain)
                bindString(InboxItemArguments.fifth, card.actionUrl)
            }
        )
    }

    override fun dismissPage() {
        navController.popBackStack()
    }
}
