/*
 * Keeps one Braze content-card subscription per instance. Each request drops the previous
 * subscriber, registers a new one for the given placement, then asks Braze for a refresh so cards
 * reach the callback.
 */
package unnamed

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement

class BrazeContentCardsSubscriber(
    internal val context: AppContext,
) {
    internal var subscription: ContentCardUpdateSubscriber? = null

    fun requestContentCards(
        placement: ContentCardPlacement,
        allowUpdates: Boolean,
        onContentCardsUpdated: (BrazeCardContent) -> Unit,
    ) {
        // Removing before subscribing keeps the earlier callback from also receiving updates.
        Braze.Companion.getInstance(context).removeSingleSubscription(
            subscription,
            ContentCardsUpdatedEvent::class.java,
        )
        subscription = ContentCardUpdateSubscriber(placement, allowUpdates, onContentCardsUpdated)
        Braze.Companion.getInstance(context).subscribeToContentCardsUpdates(subscription!!)
        Braze.Companion.getInstance(context).requestContentCardsRefresh()
    }
}
