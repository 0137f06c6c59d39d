package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.braze.jetpackcompose.contentcards.ContentCardsList
import com.braze.models.cards.Card
import net.quarotro.android.messagecenter.data.ContentCard
import net.quarotro.android.messagecenter.ui.EmptyInboxMessage

/**
 * The inbox list: the account's content cards through Braze's content cards list, filtered by
 * [filterCards]; a clicked card opens as the [ContentCard] [createContentCard] makes of it (the click is
 * handled here, so Braze does not run the card's own action), and an empty inbox shows the no-updates
 * message.
 */
@Composable
fun InboxContent(
    modifier: Modifier,
    filterCards: (List<Card>) -> List<Card>,
    onClickCard: (ContentCard) -> Unit,
    createContentCard: (Card) -> ContentCard,
) {
    Box(modifier = modifier) {
        ContentCardsList(
            emptyComposable = { EmptyInboxMessage() },
            cardUpdateHandler = filterCards,
            onCardClicked = { card ->
                onClickCard(createContentCard(card))
                true
            },
        )
    }
}
