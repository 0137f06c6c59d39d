/*
 * Turns each content cards update into one BrazeCardContent for a single placement and passes it
 * to onResult. When placement matching is on, the cards are sorted with ContentCardComparator. The
 * first unclicked card whose placement extra equals the placement value, ignoring case, fills the
 * content. When matching is off, or no card matches, an empty BrazeCardContent is reported.
 */
package unnamed

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.models.cards.TextAnnouncementCard
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement

class ContentCardUpdateSubscriber(
    val placement: ContentCardPlacement,
    val matchPlacement: Boolean,
    val onResult: (BrazeCardContent) -> Unit
) : IEventSubscriber<ContentCardsUpdatedEvent> {
    override fun trigger(message: ContentCardsUpdatedEvent) {
        val cards: List<Card> = message.allCards
        var cardContent = BrazeCardContent()
        if (matchPlacement) {
            cards.sortedWith(ContentCardComparator()).firstOrNull { card ->
                card.extras["placement"].equals(placement.value, true) &&
                        !card.isClicked
            }?.let { card ->
                val textCard = card as TextAnnouncementCard
                cardContent = BrazeCardContent(
                    shouldShow = true,
                    title = textCard.title ?: "",
                    description = textCard.description,
                    card = BrazeCardWrapper(card),
                    url = textCard.url,
                    placement = card.extras["placement"]
                )
            }
        }
        onResult(cardContent)
    }
}
