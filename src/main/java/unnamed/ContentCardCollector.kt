package unnamed

import kotlinx.coroutines.channels.ProducerScope
import net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.viewmodel.BrazeCardStateProviderImpl

/**
 * The parking confirmation's content card callback (BrazeCardStateProviderImpl's card flow): each
 * result of the subscription goes into the flow, a card that is not to be shown as none (null: no
 * card, as BrazeCardState reads it).
 */
class ContentCardCollector(
    private val scope: ProducerScope<BrazeCardContent?>,
    private val provider: BrazeCardStateProviderImpl,
) : (BrazeCardContent) -> Unit {
    override fun invoke(card: BrazeCardContent) {
        scope.trySend(card.takeIf { it.shouldShow })
    }
}
