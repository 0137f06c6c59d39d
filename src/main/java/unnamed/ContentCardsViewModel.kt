/*
 * Holds content cards fetched through a Braze subscriber and records user interactions with them
 * as analytics events. A refresh looks up a feature flag in the key-value store and hands the
 * result to the subscriber, whose callback overwrites the single card state. The cards property
 * exposes that state as a StateFlow shared in the view model scope. Marking a card read logs a
 * click, and dismissing sets the card dismissed; both then ask Braze to refresh from cache. Each
 * interaction tracks an event carrying the card's placement, or an empty string when there is
 * none.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement
import androidx.lifecycle.ViewModel

class ContentCardsViewModel(
    private val contentCardManager: BrazeContentCardsSubscriber,
    private val configBehavior: KeyValueStore,
    private val analyticsRecorder: DelegatingTracker,
) : ViewModel(), ContentCardSource {

    private val cardState: MutableStateFlow<BrazeCardContent> = MutableStateFlow(value = BrazeCardContent())

    /**
     * The upstream stays active for five seconds after the last collector leaves, and collectors
     * see an empty card content until the first value arrives.
     */
    private val cardsFlow: StateFlow<BrazeCardContent> = cardState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L),
        initialValue = BrazeCardContent()
    )



    override fun refreshCards(placement: ContentCardPlacement, featureFlag: CoreFeatureFlags) {
        val cardTypeToShow = configBehavior.hasFlag(featureFlag)
        contentCardManager.requestContentCards(placement, cardTypeToShow) { card ->
            cardState.value = card
        }
    }

    fun stopObservingContentCards() {
        // Removes only the subscription held by the subscriber, for the content cards updated
        // event.
        Braze.getInstance(context = contentCardManager.context).removeSingleSubscription(
            contentCardManager.subscription,
            ContentCardsUpdatedEvent::class.java
        )
    }

    override fun markCardRead(card: BrazeCardContent) {
        card.card?.logClick()
        val original: Braze = Braze.getInstance(context = contentCardManager.context)
        original.requestContentCardsRefreshFromCache()
        val requireString = card.placement ?: ""
        analyticsRecorder.track(event = BrazeAdapterCardTappedEvent(placement = requireString))
    }

    override fun dismissCard(card: BrazeCardContent) {
        val localCard = card.card
        if (localCard!= null) {
            localCard.brazeCard.isDismissed = true
        }
        val original: Braze = Braze.getInstance(context = contentCardManager.context)
        original.requestContentCardsRefreshFromCache()
        val requireString = card.placement ?: ""
        analyticsRecorder.track(event = BrazeAdapterCardSeenEvent(placement = requireString))
    }

    override fun logCardClick(card: BrazeCardContent) {
        val localCard: BrazeCardWrapper? = card.card
        if (localCard != null) {
            localCard.logImpression()
        }
        val requireString = card.placement ?: ""
        analyticsRecorder.track(event = BrazeAdapterCardViewedEvent(placement = requireString))
    }

    override val cards: StateFlow<BrazeCardContent>
        get() = cardsFlow

    override fun getCardId(card: BrazeCardContent): String{
        // Returns an empty string when the wrapper or its Braze card is null.
        return card.card?.brazeCard?.id ?: ""
    }
}
