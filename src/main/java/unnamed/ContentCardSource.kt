/*
 * Contract for a source of content cards: refreshCards reloads cards for a placement and set of
 * feature flags, and cards exposes the current content as a state flow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement

interface ContentCardSource {
    val cards: StateFlow<BrazeCardContent>
    fun refreshCards(
        placement: ContentCardPlacement,
        feature: CoreFeatureFlags,
    )

    fun logCardClick(card: BrazeCardContent)
    fun dismissCard(card: BrazeCardContent)
    fun markCardRead(card: BrazeCardContent)
    fun getCardId(card: BrazeCardContent): String
}
