package unnamed

import net.quarotro.android.messagecenter.data.ContentCard

/** Navigation into the inbox (message center) graph of the main container. */
interface InboxNavigation {
    /** Opens the inbox list (the menu's inbox entry). */
    fun navigateToInbox()
}

/** What the inbox graph reads from its navigation: the routes, opening an item and closing. */
interface InboxNavigationInternal : InboxNavigation {
    val routes: InboxNavRoutes

    fun navigateToInboxItem(card: ContentCard)

    fun dismissPage()
}
