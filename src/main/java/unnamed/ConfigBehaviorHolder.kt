package unnamed

import androidx.lifecycle.ViewModel
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.messagecenter.data.ContentCard

/**
 * The inbox screen's view model: its feature flags decide which content cards the inbox shows, and a
 * clicked card becomes the [ContentCard] the item page is opened with.
 */
class ConfigBehaviorHolder(val configBehavior: KeyValueStore) : ViewModel() {

    // The same card-to-item mapping as the message center's list (MessageCenterFragment), with every
    // field a string: a link text of "Open" counts as none.
    fun createContentCard(card: Card): ContentCard = when (card) {
        is CaptionedImageCard -> ContentCard(
            imageUrl = card.imageUrl,
            title = card.title,
            description = card.description,
            domain = card.domain.takeIf { url -> url != "Open" } ?: "",
            actionUrl = card.url.orEmpty(),
        )
        is ImageOnlyCard -> ContentCard(
            imageUrl = card.imageUrl,
            domain = card.domain.takeIf { url -> url != "Open" } ?: "",
            actionUrl = card.url.orEmpty(),
        )
        is ShortNewsCard -> ContentCard(
            imageUrl = card.imageUrl,
            title = card.title.orEmpty(),
            description = card.description,
            domain = card.domain.takeIf { url -> url != "Open" } ?: "",
            actionUrl = card.url.orEmpty(),
        )
        is TextAnnouncementCard -> ContentCard(
            title = card.title.orEmpty(),
            description = card.description,
            domain = card.domain.takeIf { url -> url != "Open" } ?: "",
            actionUrl = card.url.orEmpty(),
        )
        else -> ContentCard()
    }

    // With the flag on, cards are kept by isVisibleInOurMobileApp; with it off, only cards with no
    // "placement" extra are shown (as the message center's list filters them).
    fun filterCards(cards: List<Card>): List<Card> =
        if (configBehavior.hasFlag(CoreFeatureFlags.FilterInboxContentCardsByPlacement)) {
            cards.filter { card -> card.isVisibleInOurMobileApp() }
        } else {
            cards.filter { card -> card.extras["placement"] == null }
        }
}
