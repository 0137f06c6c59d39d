package unnamed

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.viewmodel.BrazeCardStateProviderImpl

/**
 * Run when the parking confirmation's card flow closes: drops the provider's content card
 * subscription from the shared Braze instance (as ContentCardsViewModel.stopObservingContentCards
 * does), so no more cards are delivered to the closed flow.
 */
class ContentCardProducer(private val provider: BrazeCardStateProviderImpl) : () -> Unit {
    override fun invoke() {
        Braze.getInstance(provider.contentCardManager.context).removeSingleSubscription(
            provider.contentCardManager.subscription,
            ContentCardsUpdatedEvent::class.java,
        )
    }
}
