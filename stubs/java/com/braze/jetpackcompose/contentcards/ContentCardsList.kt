// Stand-in for the Braze Jetpack Compose content cards list (com.braze:android-sdk-jetpack-compose), which
// Maven Central does not serve. It takes the parameters the app passes (the inbox's InboxContent) and does
// what the library does with them on the served Braze SDK: the cached content cards first, the SDK's card
// updates while the list is shown, a refresh when the cache is stale; the update handler filters them, a
// click goes to onCardClicked, the empty composable stands for an empty list.
package com.braze.jetpackcompose.contentcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

@Composable
fun ContentCardsList(
    emptyComposable: @Composable (() -> Unit)? = null,
    cardUpdateHandler: ((List<Card>) -> List<Card>)? = null,
    onCardClicked: ((Card) -> Boolean)? = null,
) {
    val context = LocalContext.current
    val shown = remember { mutableStateListOf<Card>() }

    fun replaceCards(newCards: List<Card>) {
        val processed = cardUpdateHandler?.invoke(newCards) ?: newCards
        shown.clear()
        shown.addAll(processed.filterNot { it.isControl })
    }

    DisposableEffect(context) {
        val braze = Braze.getInstance(context)
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event -> replaceCards(event.allCards) }
        braze.addSingleSynchronousSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
        braze.getCachedContentCards()?.let { replaceCards(it) }
        if (shown.isEmpty() && braze.areCachedContentCardsStale()) {
            braze.requestContentCardsRefresh()
        }
        onDispose {
            braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
        }
    }

    if (shown.isEmpty()) {
        emptyComposable?.invoke()
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(items = shown, key = { card -> card.id }) { card ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        card.logClick()
                        onCardClicked?.invoke(card)
                    }
                    .padding(16.dp)
            ) {
                val (title, description) = when (card) {
                    is CaptionedImageCard -> card.title to card.description
                    is ShortNewsCard -> card.title.orEmpty() to card.description
                    is TextAnnouncementCard -> card.title.orEmpty() to card.description
                    is ImageOnlyCard -> card.domain.orEmpty() to ""
                    else -> "" to ""
                }
                if (title.isNotEmpty()) Text(text = title)
                if (description.isNotEmpty()) Text(text = description)
            }
        }
    }
}
