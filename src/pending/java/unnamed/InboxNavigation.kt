package unnamed

import net.quarotro.android.messagecenter.data.ContentCard

/** Navigation into the inbox (message center) graph of the main container. */
interface InboxNavigation

/** What the inbox graph reads from its navigation: the routes, opening an item and closing. */
interface InboxNavigationInternal : InboxNavigation {
    val routes: InboxNavRoutes

    fun navigateToInboxItem(card: ContentCard)

    fun dismissPage()
}
