/*
 * Supplies the parking confirmation screen's content card as a StateFlow of BrazeCardState. While
 * the flow is collected, a callbackFlow subscribes for the parking confirmation placement and
 * passes the feature flag and a ContentCardCollector bound to the flow. Each card's URL gets a
 * navigation source query parameter before the card is wrapped in BrazeCardState.
 */
package net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.viewmodel

import android.net.Uri
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement
import unnamed.AnalyticsHolder3
import unnamed.BrazeCardContent
import unnamed.BrazeCardState
import unnamed.BrazeContentCardsSubscriber
import unnamed.ContentCardCollector
import unnamed.ContentCardProducer
import kotlinx.coroutines.CoroutineScope
import unnamed.DeepLinkLauncher
import unnamed.DeepLinkParameter
import unnamed.KeyValueStore

class BrazeCardStateProviderImpl(
    configBehavior: KeyValueStore,
    internal val contentCardManager: BrazeContentCardsSubscriber,
    private val deepLinkDispatcher: DeepLinkLauncher,
    private val brazeCardTracking: AnalyticsHolder3,
    viewModelScope: CoroutineScope,
) : BrazeCardStateProvider {

    /**
     * The flag is read once at construction, so later changes to it do not affect this instance.
     */
    private val brazeCardsEnabled = configBehavior.hasFlag(CoreFeatureFlags.BrazeCardOnParkingConfirmationScreen)

    /**
     * The block runs on the first subscription and again whenever WhileSubscribed restarts the
     * upstream after it has stopped.
     */
    private val brazeCardState = callbackFlow<BrazeCardContent?> {
        contentCardManager.requestContentCards(
            ContentCardPlacement.PLACEMENT_PARKING_CONFIRMATION,
            brazeCardsEnabled,
            ContentCardCollector(this, this@BrazeCardStateProviderImpl),
        )

        // awaitClose holds the subscription open until collection is cancelled, then builds a
        // ContentCardProducer for this provider and invokes it.
        awaitClose { ContentCardProducer(this@BrazeCardStateProviderImpl)() }
    }

    override val state = brazeCardState
        .map { card ->
            card?.let {
                // Tag the card's deep link with the screen it was opened from
                card.copy(
                    url = card.url?.let(Uri::parse)
                        ?.buildUpon()
                        ?.appendQueryParameter(DeepLinkParameter.NAVIGATION_SOURCE.key, "Parking Confirmation")
                        ?.build()
                        ?.toString(),
                )
            }
        }
        .map(::BrazeCardState)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            BrazeCardState(null)
        )
}
